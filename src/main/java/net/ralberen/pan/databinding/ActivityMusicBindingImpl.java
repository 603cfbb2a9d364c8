/*
 * Copies the music view model's times, play state and play command onto the screen's text views
 * and seek bar, refreshing only the views whose inputs changed. Changes arrive three ways:
 * setViewModel sets bit 0x2, onFieldChange turns a command change or a view-model property change
 * into its own bit, and invalidateAll sets 0x80. executeBindings takes and clears the flag word
 * under the lock, calls only the getters whose mask overlaps it, then writes only the matching
 * views. Every mask holds 0x2 and 0x80, so a new model or a full invalidate refreshes every view.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the play times, the seek bar and the play button of activity_music to the view model. The
 * dirty bits follow the flag mapping at the bottom of the class.
 */
public class ActivityMusicBindingImpl extends ActivityMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every named view carries an expression, so all are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, currentMusicTime text 1, seek bar 2, totalMusicTime text 3, play
        // button text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the play command and 1 the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.musicSeekBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80, which every mask in executeBindings
        // contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending property bits; 0x80 alone already selects every
                // read and write.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.music.MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.file.music.MusicViewModel ViewModel) {
        // Moves the slot-1 listener onto the new model, so its property notifications reach
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask, so the next pass rereads every getter and rewrites every
            // view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its view model changed, then schedules the pass.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the play command registered during executeBindings; slot 1 is the view
                // model registered by setViewModel.
                return onChangeViewModelPlayCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((net.ralberen.pan.ui.file.music.MusicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelPlayCommand, int fieldId) {
        // Only a catch-all change to the command counts; it sets 0x1, which only the 0x83 mask
        // holds, so only the command is rebound to the button.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.music.MusicViewModel ViewModel, int fieldId) {
        // Ids: 25 currentMusicTime, 65 totalTime, 20 currentTime, 51 totalMusicTime, 86 playState.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    // Example: a currentMusicTime change arrives as id 25, sets 0x4, and only the
                    // 0x86 branch rereads it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids return false and set no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set while the pass runs stay for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: texts null, times 0, comparison false and
        // so the second label.
        java.lang.String viewModelCurrentMusicTime = null;
        int viewModelTotalTime = 0;
        int viewModelCurrentTime = 0;
        java.lang.String viewModelTotalMusicTime = null;
        int viewModelPlayState = 0;
        boolean viewModelPlayStateViewModelPLAY = false;
        java.lang.String viewModelPlayStateViewModelPLAYPauseLabelPlayLabel = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelPlayCommand = null;
        // Reads the field once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        net.ralberen.pan.ui.file.music.MusicViewModel viewModel = mViewModel;

        // 0xff spans bits 0 to 7, every bit onFieldChange, setViewModel or invalidateAll can set,
        // so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x83 is bits 0, 1 and 7: a new command object, a new model, or invalidateAll.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playCommand
                        viewModelPlayCommand = viewModel.getPlayCommand();
                    }
                    // Runs even when the model is null, so slot 0 follows whatever command is
                    // current, null included.
                    updateRegistration(0, viewModelPlayCommand);
            }
            // Each mask from here on is 0x82 plus one property bit: 0x4 currentMusicTime, 0x8
            // totalTime, 0x10 currentTime, 0x20 totalMusicTime, 0x40 playState.
            if ((dirtyFlags & 0x86L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentMusicTime
                        viewModelCurrentMusicTime = viewModel.getCurrentMusicTime();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
            }
            // Example: fieldId 20 sets 0x10; 0x10 & 0x92 is nonzero, so currentTime is read, while
            // 0x10 & 0x86 is zero, so the text at index 1 is left alone.
            if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.getCurrentTime();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalMusicTime
                        viewModelTotalMusicTime = viewModel.getTotalMusicTime();
                    }
            }
            // The label needs both playState and the model's PLAY value, but only a playState
            // change (0x40) or the shared bits reach this branch.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playState
                        viewModelPlayState = viewModel.getPlayState();
                        // read viewModel.playState == viewModel.PLAY
                        viewModelPlayStateViewModelPLAY = (viewModelPlayState) == (viewModel.getPLAY());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPlayStateViewModelPLAY) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.playState == viewModel.PLAY ? "暂停" : "播放"
                    viewModelPlayStateViewModelPLAYPauseLabelPlayLabel = ((viewModelPlayStateViewModelPLAY) ? ("暂停") : ("播放"));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x86L) != 0) {
            // Writes run after all reads and use the same masks, so a view is touched only when
            // its input may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentMusicTime);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalMusicTime);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Hands the current command, possibly null, to the view at index 4 with a null
            // parameter; the label write below targets the same view.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelPlayCommand, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Sets the first label when playState equals PLAY and the second otherwise; a null
            // model gives false and so the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPlayStateViewModelPLAYPauseLabelPlayLabel);
        }
        // max is set before progress, so a progress beyond the old max is not clipped.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.musicSeekBar.setMax(viewModelTotalTime);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Progress goes through the seek bar adapter; after setViewModel(null), max and then
            // progress both become 0, since 0x2 is in both masks.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.musicSeekBar, viewModelCurrentTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playCommand
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.currentMusicTime
        flag 3 (0x8L): viewModel.totalTime
        flag 4 (0x10L): viewModel.currentTime
        flag 5 (0x20L): viewModel.totalMusicTime
        flag 6 (0x40L): viewModel.playState
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.playState == viewModel.PLAY ? "暂停" : "播放"
        flag 9 (0x200L): viewModel.playState == viewModel.PLAY ? "暂停" : "播放"
    flag mapping end*/
}
