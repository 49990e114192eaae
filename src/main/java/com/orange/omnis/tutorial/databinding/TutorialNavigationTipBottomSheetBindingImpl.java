/*
 * Concrete binding for the tutorial navigation tip bottom sheet: it maps the inflated views into
 * the base class fields, tracks pending work in a dirty-flag bitmask and copies the current
 * TutorialStep into the views. setTutorialStep, or setVariable with BR.tutorialStep, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings, which the data binding
 * framework runs after a rebind request, snapshots and clears the mask under the lock and then
 * applies the step. Which buttons show depends on whether the step is a feature discovery step.
 */
package com.orange.omnis.tutorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.tutorial.BR;
import com.orange.omnis.tutorial.R;

public class TutorialNavigationTipBottomSheetBindingImpl extends TutorialNavigationTipBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is looked up by id, at index 7 of the bindings array; the views at
        // indices 0 to 6 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_title, 7);
    }

    public TutorialNavigationTipBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per mapped view, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TutorialNavigationTipBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means this binding observes no fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to locate these views; the title view was found by id and is left
        // as it is.
        this.btGoAhead.setTag(null);
        this.btGotIt.setTag(null);
        this.btLater.setTag(null);
        this.btSkip.setTag(null);
        this.lNavigationTip.setTag(null);
        this.lavTipAnimation.setTag(null);
        this.tvTipDescription.setTag(null);
        // Links this binding to the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first bind before any step is set, so the views start in the null-step state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests mask 0x3, so either this
                // bit or the step bit leads to a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.tutorialStep is accepted; any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (BR.tutorialStep == variableId) {
            setTutorialStep((com.orange.omnis.tutorial.TutorialStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialStep(@Nullable com.orange.omnis.tutorial.TutorialStep TutorialStep) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mTutorialStep = TutorialStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tutorialStep);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the mask together means a setter that runs during binding sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.tutorial.TutorialStep tutorialStep = mTutorialStep;
        // Defaults for a null step: both resource ids stay 0, and instanceof on null is false. For
        // example, with no step set, Got it and Skip are shown and Go ahead and Later are hidden.
        int androidxDatabindingViewDataBindingSafeUnboxTutorialStepAnimationRes = 0;
        int tutorialStepDescriptionRes = 0;
        boolean tutorialStepInstanceOfComOrangeOmnisTutorialNavigationDiscoveryTutorialFeatureDiscoveryStep = false;

        // Both bits share this one mask, so any set or invalidate recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // read tutorialStep instanceof com.orange.omnis.tutorial.NavigationDiscoveryTutorial.FeatureDiscoveryStep
                tutorialStepInstanceOfComOrangeOmnisTutorialNavigationDiscoveryTutorialFeatureDiscoveryStep = (tutorialStep) instanceof com.orange.omnis.tutorial.NavigationDiscoveryTutorial.FeatureDiscoveryStep;
            if (tutorialStep != null) {
                // read tutorialStep.descriptionRes
                tutorialStepDescriptionRes = tutorialStep.getDescriptionRes();
                // read tutorialStep.animationRes
                androidxDatabindingViewDataBindingSafeUnboxTutorialStepAnimationRes = tutorialStep.getAnimationRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // feature discovery steps show "go ahead" and "later", all other steps show "got it" and "skip"
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btGoAhead, tutorialStepInstanceOfComOrangeOmnisTutorialNavigationDiscoveryTutorialFeatureDiscoveryStep);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btGotIt, !tutorialStepInstanceOfComOrangeOmnisTutorialNavigationDiscoveryTutorialFeatureDiscoveryStep);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btLater, tutorialStepInstanceOfComOrangeOmnisTutorialNavigationDiscoveryTutorialFeatureDiscoveryStep);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btSkip, !tutorialStepInstanceOfComOrangeOmnisTutorialNavigationDiscoveryTutorialFeatureDiscoveryStep);
            com.orange.omnis.tutorial.utilities.binding.TutorialBindingAdapter.setTutorialAnimation(this.lavTipAnimation, androidxDatabindingViewDataBindingSafeUnboxTutorialStepAnimationRes);
            this.tvTipDescription.setText(tutorialStepDescriptionRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
