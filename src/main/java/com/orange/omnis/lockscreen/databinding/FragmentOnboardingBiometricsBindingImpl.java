/*
 * Implements the onboarding biometrics binding. It maps nine views of the layout into fields,
 * pulls display values from PinSetupFragmentViewModel and sends button clicks back to it. Changes
 * are recorded as bits in mDirtyFlags by invalidateAll, setViewModel or a new current-step value,
 * and requestRebind then leads to executeBindings. That pass applies only the updates whose bits
 * are set. The current step is observed through LiveData slot 0, so a new step value refreshes the
 * progress indicator without touching the title or listeners.
 */
package com.orange.omnis.lockscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.BR;

public class FragmentOnboardingBiometricsBindingImpl extends FragmentOnboardingBiometricsBinding implements com.orange.omnis.lockscreen.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no expressions get the fixed array slots 6, 7 and 8. The root and
    // the other views occupy slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.orange.omnis.lockscreen.ResourceIds.id.onboardingBiometricsFingerprintIcon, 6);
    sViewsWithIds.put(com.orange.omnis.lockscreen.ResourceIds.id.onboardingBiometricsDescription, 7);
    sViewsWithIds.put(com.orange.omnis.lockscreen.ResourceIds.id.appBarLayout, 8);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @NonNull
  private final com.orange.omnis.lockscreen.ui.views.segmentedindicator.SegmentedProgressIndicator segmentedProgressIndicator;
  // listeners
  private final android.view.View.OnClickListener mCallback5;
  /**
   * mCallback5 reports source id 1 and mCallback6 reports source id 2; _internalCallbackOnClick
   * switches on those ids.
   */
  private final android.view.View.OnClickListener mCallback6;

  // bit 0: viewModel.currentStepLiveData, bit 1: viewModel, bit 2: initial binding
  private long mDirtyFlags = -1L;

  public FragmentOnboardingBiometricsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, indices 0 through 8, which matches the highest index, 8, that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentOnboardingBiometricsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because one field is observed: the current-step LiveData in slot
    // 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (android.widget.Button) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.Button) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.segmentedProgressIndicator = (com.orange.omnis.lockscreen.ui.views.segmentedindicator.SegmentedProgressIndicator) bindings[1];
    this.segmentedProgressIndicator.setTag(null);
    this.onboardingBiometricsAllowButton.setTag(null);
    this.onboardingBiometricsSkipButton.setTag(null);
    this.onboardingBiometricsTitle.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 1);
    mCallback6 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone forces a full pass. Masks 0x7, 0x6 and 0x4 all contain it, so every update
        // runs, including the one-time listener and toolbar setup.
        mDirtyFlags = 4L;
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
    // Only the viewModel id is accepted; any other id returns false so the caller knows nothing
    // was set.
    if (BR.viewModel == variableId) {
      setViewModel((com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 falls in masks 0x7 and 0x6. The title, step count and current step are re-read from
      // the new model, but the 0x4 listener setup does not run again.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that its viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, the current-step LiveData that executeBindings registers.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentStepLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentStepLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentStepLiveData, int fieldId) {
    // Only BR._all marks the field dirty. Bit 0 lies only in mask 0x7, so the next pass updates
    // only the segment level.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so any change that arrives during the pass
    // sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel viewModel = mViewModel;
    int viewModelPinTitle = 0;
    int viewModelTotalStepsValue = 0;
    int viewModelCurrentStepInt1 = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentStepLiveData = null;
    java.lang.Integer viewModelCurrentStepLiveDataGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.currentStepLiveData
                        viewModelCurrentStepLiveData = viewModel.getCurrentStepLiveData();
                    }
                    // Registers the current LiveData in slot 0, replacing any earlier one; null is
                    // passed when there is no view model.
                    updateLiveDataRegistration(0, viewModelCurrentStepLiveData);


                    if (viewModelCurrentStepLiveData != null) {
                        // read viewModel.currentStepLiveData.getValue()
                        viewModelCurrentStepLiveDataGetValue = viewModelCurrentStepLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentStepLiveData.getValue())
                    viewModelCurrentStepInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentStepLiveDataGetValue);
    }
    // The title and total steps come from plain getters and are not observed. They refresh only
    // for flags 0x2 or 0x4, not for 0x1.
    if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pinTitle
                        viewModelPinTitle = viewModel.getPinTitle();
                        // read viewModel.totalStepsValue
                        viewModelTotalStepsValue = viewModel.getTotalStepsValue();
                    }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: after a step change to 3, the flags are 0x1, so only this update runs, with 3.
      this.segmentedProgressIndicator.setCurrentSegmentLevel(viewModelCurrentStepInt1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.segmentedProgressIndicator.setMaxSegments(viewModelTotalStepsValue);
      this.onboardingBiometricsTitle.setText(viewModelPinTitle);
    }
    // Bit 2 is set only by invalidateAll, so listeners and toolbar setup are applied on the first
    // pass and on any later forced full pass.
    if ((dirtyFlags & 0x4L) != 0) {

      this.onboardingBiometricsAllowButton.setOnClickListener(mCallback5);
      this.onboardingBiometricsSkipButton.setOnClickListener(mCallback6);
      com.orange.omnis.lockscreen.ui.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, false, false, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel viewModel = mViewModel;



        if ((viewModel) != null) {

            viewModel.onBiometryButtonClick();
        }
        break;
      }
      case 2: {
        // As with source id 1, a null view model makes the skip click a no-op.
        com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel viewModel = mViewModel;



        if ((viewModel) != null) {

            viewModel.onSkipBiometryButtonClick();
        }

        break;
      }
    }
  }
}
