/*
 * Keeps the countdown views in step with a PinEnterFragmentViewModel. It observes two LiveData
 * values, progress and countdown text, and reads the maximum once per model. Each input has its
 * own dirty bit: 0x1 progress, 0x2 text, 0x4 view model and 0x8 full refresh. executeBindings uses
 * masks so that a change re-reads and updates only the views that depend on it. Only the value
 * label and the progress bar get values here; the title, seconds label and message are only held.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.lockscreen.BR;

public class LayoutCountDownBindingImpl extends LayoutCountDownBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The title, seconds label and message (indices 3 to 5) have ids but no expressions, so
    // mapBindings finds them by id; the other views come from binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.orange.omnis.lockscreen.ResourceIds.id.lock_title, 3);
    sViewsWithIds.put(com.orange.omnis.lockscreen.ResourceIds.id.lock_count_down_seconds, 4);
    sViewsWithIds.put(com.orange.omnis.lockscreen.ResourceIds.id.lock_message, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root, 1 progress bar, 2 countdown value, 3 title, 4 seconds label, 5 message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observed fields: slot 0 is the progress LiveData and slot 1 the text LiveData.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.lockCountDownValue.setTag(null);
    this.lockProgress.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 falls inside every mask below, so it forces every read and view update.
      mDirtyFlags = 0x8L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.orange.omnis.lockscreen.ui.pin.vm.PinEnterFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.orange.omnis.lockscreen.ui.pin.vm.PinEnterFragmentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 falls inside all three masks (0xd, 0xe and 0xc), so a new model refreshes
      // progress, text and maximum.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These field ids match the slots passed to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCountdownProgressLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelCountdownTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCountdownProgressLiveData(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountdownProgressLiveData,
      int fieldId) {
    // Only a whole-value change (BR._all) counts; it sets the progress bit so the next pass
    // updates the progress alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCountdownTextLiveData(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelCountdownTextLiveData, int fieldId) {
    // Sets the text bit so the next pass updates only the countdown label.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps a LiveData change that arrives during binding for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountdownProgressLiveData = null;
    java.lang.Integer ViewModelCountdownProgressLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelCountdownTextLiveData = null;
    java.lang.String viewModelCountdownTextLiveDataGetValue = null;
    int viewModelCountdownMaximumValue = 0;
    int androidXDatabindingViewDataBindingSafeUnboxViewModelCountdownProgressLiveDataGetValue = 0;
    com.orange.omnis.lockscreen.ui.pin.vm.PinEnterFragmentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xd covers progress, model and full refresh. For example, if the progress LiveData
        // emits 12, onFieldChange sets 0x1. Here 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 &
        // 0xc are zero, so only setProgress runs, with 12.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.countdownProgressLiveData
              ViewModelCountdownProgressLiveData = viewModel.getCountdownProgressLiveData();
            }
            // Re-registering keeps the observer on the current model's LiveData; without a model,
            // null drops the old registration.
            updateLiveDataRegistration(0, ViewModelCountdownProgressLiveData);


            // A missing model, LiveData or value leaves the Integer null, which safeUnbox turns
            // into 0.
            if (ViewModelCountdownProgressLiveData != null) {
              // read viewModel.countdownProgressLiveData.getValue()
              ViewModelCountdownProgressLiveDataGetValue = ViewModelCountdownProgressLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countdownProgressLiveData.getValue())
            androidXDatabindingViewDataBindingSafeUnboxViewModelCountdownProgressLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCountdownProgressLiveDataGetValue);
        }
        // Mask 0xe covers text, model and full refresh; a null text value goes to the adapter
        // unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.countdownTextLiveData
              ViewModelCountdownTextLiveData = viewModel.getCountdownTextLiveData();
            }
            updateLiveDataRegistration(1, ViewModelCountdownTextLiveData);


            if (ViewModelCountdownTextLiveData != null) {
              // read viewModel.countdownTextLiveData.getValue()
              viewModelCountdownTextLiveDataGetValue = ViewModelCountdownTextLiveData.getValue();
            }
        }
        // The maximum comes from a plain getter and is not observed, so it is re-read only when
        // the model is replaced or everything is refreshed; with no model it is 0.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
              // read viewModel.countdownMaximumValue
              viewModelCountdownMaximumValue = viewModel.getCountdownMaximumValue();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockCountDownValue, viewModelCountdownTextLiveDataGetValue);
    }
    // On a pass that covers both, the maximum is set before the progress adapter below runs.
    if ((dirtyFlags & 0xcL) != 0) {

      this.lockProgress.setMax(viewModelCountdownMaximumValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.orange.omnis.lockscreen.ui.binding.BindingAdaptersKt.setProgress(this.lockProgress, androidXDatabindingViewDataBindingSafeUnboxViewModelCountdownProgressLiveDataGetValue);
    }
  }
}
