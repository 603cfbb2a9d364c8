/*
 * Concrete binding for view_home_top that locates its ten views and passes them up to
 * ViewHomeTopBinding. sViewsWithIds gives each child view id a slot in the array that mapBindings
 * fills, with slot 0 being the root, and the constructor casts each slot into its parameter. There
 * are no variables or observed objects, so only invalidateAll sets the dirty mask and
 * executeBindings clears it.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrofen.base.widget.BannerFrameLayout;
import com.youth.banner.Banner;

import net.ralberen.pan.R;

public class ViewHomeTopBindingImpl extends ViewHomeTopBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  static {
    // Slots 1 to 9 are taken here; with slot 0 reserved for the root, mapBindings is asked for 10
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adv_pananel, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.close_adv, 3);
    sViewsWithIds.put(R.id.link_images, 4);
    sViewsWithIds.put(R.id.link_videos, 5);
    sViewsWithIds.put(R.id.link_documents, 6);
    sViewsWithIds.put(R.id.link_misic, 7);
    sViewsWithIds.put(R.id.link_others, 8);
    sViewsWithIds.put(R.id.top_flag, 9);
  }

  public ViewHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed objects, which is why onFieldChange returns false for every call. Slots are
    // read out of order to fit the alphabetical parameters: R.id.link_documents maps to 6 above,
    // so bindings[6] becomes linkDocuments, while bindings[0], the root, becomes topHomePannel.
    super(bindingComponent, root, 0
        , (BannerFrameLayout) bindings[1]
        , (Banner) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[0]
        );
    // Clears the root's plain tag before setRootTag records this binding on it.
    this.topHomePannel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
