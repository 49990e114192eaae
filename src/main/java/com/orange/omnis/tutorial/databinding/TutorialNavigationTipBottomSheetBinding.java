/*
 * Declares the typed binding for the tutorial navigation tip bottom sheet: eight view references
 * that the constructor fills, plus one bindable TutorialStep variable whose setter a subclass
 * supplies. The static inflate methods inflate R.layout.tutorial_navigation_tip_bottom_sheet
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers get an
 * instance from these factories, then call setTutorialStep so that the concrete binding can update
 * the views on its next rebind.
 */
package com.orange.omnis.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.tutorial.R;
import com.orange.omnis.tutorial.TutorialStep;

public abstract class TutorialNavigationTipBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button btGoAhead;

    @NonNull
    public final Button btGotIt;

    @NonNull
    public final Button btLater;

    @NonNull
    public final Button btSkip;

    @NonNull
    public final ConstraintLayout lNavigationTip;

    @NonNull
    public final LottieAnimationView lavTipAnimation;

    @NonNull
    public final TextView tvTipDescription;

    @NonNull
    public final TextView tvTipTitle;

    /**
     * Holds the step last passed to setTutorialStep; getTutorialStep returns it as stored, so it
     * stays null until a step is set.
     */
    @Bindable
    protected TutorialStep mTutorialStep;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments are the laid-out views
     * that the concrete class maps from the inflated root.
     */
    public TutorialNavigationTipBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btGoAhead, Button btGotIt, Button btLater, Button btSkip, ConstraintLayout lNavigationTip,
        LottieAnimationView lavTipAnimation, TextView tvTipDescription, TextView tvTipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGoAhead = btGoAhead;
        this.btGotIt = btGotIt;
        this.btLater = btLater;
        this.btSkip = btSkip;
        this.lNavigationTip = lNavigationTip;
        this.lavTipAnimation = lavTipAnimation;
        this.tvTipDescription = tvTipDescription;
        this.tvTipTitle = tvTipTitle;
    }

    /**
     * Abstract so the concrete binding can record the step and schedule a rebind; null is
     * accepted.
     */
    public abstract void setTutorialStep(@Nullable TutorialStep tutorialStep);

    @Nullable
    public TutorialStep getTutorialStep() {
        return mTutorialStep;
    }

    @NonNull
    public static TutorialNavigationTipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialNavigationTipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; parent may be null, and
        // then nothing is attached.
        return ViewDataBinding.<TutorialNavigationTipBottomSheetBinding>inflateInternal(inflater, R.layout.tutorial_navigation_tip_bottom_sheet, parent, attachToParent, component);
    }

    @NonNull
    public static TutorialNavigationTipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialNavigationTipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the root comes back detached.
        return ViewDataBinding.<TutorialNavigationTipBottomSheetBinding>inflateInternal(inflater, R.layout.tutorial_navigation_tip_bottom_sheet, null, false, component);
    }

    public static TutorialNavigationTipBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialNavigationTipBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's layout resolves to this binding type, which means it was
        // inflated from tutorial_navigation_tip_bottom_sheet.
        return (TutorialNavigationTipBottomSheetBinding)bind(component, view, R.layout.tutorial_navigation_tip_bottom_sheet);
    }
}
