/*
 * Abstract binding for the view_home_top layout that holds final references to ten of its views,
 * handed in through the protected constructor by a subclass once the layout is inflated. Callers
 * either inflate a new view tree through the static inflate overloads, which all end in
 * inflateInternal with R.layout.view_home_top, or attach to an existing tree with bind. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). No variables are
 * declared here, so the binding serves as typed access to the views.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrofen.base.widget.BannerFrameLayout;
import com.youth.banner.Banner;

import net.ralberen.pan.R;

public abstract class ViewHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final BannerFrameLayout advPananel;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView closeAdv;

  @NonNull
  public final LinearLayout linkDocuments;

  @NonNull
  public final LinearLayout linkImages;

  @NonNull
  public final LinearLayout linkMisic;

  @NonNull
  public final LinearLayout linkOthers;

  @NonNull
  public final LinearLayout linkVideos;

  @NonNull
  public final TextView topFlag;

  @NonNull
  public final LinearLayout topHomePannel;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order, so a subclass
   * must match each view to its parameter by name.
   */
  protected ViewHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerFrameLayout advPananel, Banner banner, ImageView closeAdv, LinearLayout linkDocuments,
      LinearLayout linkImages, LinearLayout linkMisic, LinearLayout linkOthers,
      LinearLayout linkVideos, TextView topFlag, LinearLayout topHomePannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advPananel = advPananel;
    this.banner = banner;
    this.closeAdv = closeAdv;
    this.linkDocuments = linkDocuments;
    this.linkImages = linkImages;
    this.linkMisic = linkMisic;
    this.linkOthers = linkOthers;
    this.linkVideos = linkVideos;
    this.topFlag = topFlag;
    this.topHomePannel = topHomePannel;
  }

  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ViewHomeTopBinding>inflateInternal(inflater, R.layout.view_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached view tree.
    return ViewDataBinding.<ViewHomeTopBinding>inflateInternal(inflater, R.layout.view_home_top, null, false, component);
  }

  public static ViewHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from view_home_top; the result is cast to this
    // type.
    return (ViewHomeTopBinding)bind(component, view, R.layout.view_home_top);
  }
}
