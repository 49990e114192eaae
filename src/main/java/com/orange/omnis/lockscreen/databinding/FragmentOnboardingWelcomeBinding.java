/*
 * Declares the binding type for the onboarding welcome layout. It holds final references to seven
 * views and a bindable PinSetupFragmentViewModel, and it offers static factories that inflate or
 * bind that layout. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_onboarding_welcome and casts the result, so that layout must yield an instance
 * of this type. Setting the model is left to a subclass, which also decides how the views react to
 * it.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.R;

public abstract class FragmentOnboardingWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final com.orange.omnis.lockscreen.ui.views.infotile.InfoTile enableFingerprintTile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView onboardingImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView onboardingWelcomeScrollview;
    @NonNull
    public final android.widget.Button onboardingWelcomeSkipButton;
    @NonNull
    public final android.widget.Button onboardingWelcomeStartButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView onboardingWelcomeTitle;
    @NonNull
    public final com.orange.omnis.lockscreen.ui.views.infotile.InfoTile setSecurityCodeTile;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
     * until a model is set.
     */
    @Bindable
    protected com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel mViewModel;

    public FragmentOnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.orange.omnis.lockscreen.ui.views.infotile.InfoTile enableFingerprintTile
        , androidx.appcompat.widget.AppCompatImageView onboardingImage
        , androidx.core.widget.NestedScrollView onboardingWelcomeScrollview
        , android.widget.Button onboardingWelcomeSkipButton
        , android.widget.Button onboardingWelcomeStartButton
        , androidx.appcompat.widget.AppCompatTextView onboardingWelcomeTitle
        , com.orange.omnis.lockscreen.ui.views.infotile.InfoTile setSecurityCodeTile
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the welcome
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.enableFingerprintTile = enableFingerprintTile;
        this.onboardingImage = onboardingImage;
        this.onboardingWelcomeScrollview = onboardingWelcomeScrollview;
        this.onboardingWelcomeSkipButton = onboardingWelcomeSkipButton;
        this.onboardingWelcomeStartButton = onboardingWelcomeStartButton;
        this.onboardingWelcomeTitle = onboardingWelcomeTitle;
        this.setSecurityCodeTile = setSecurityCodeTile;
    }

    /**
     * The implementation stores the model in mViewModel, marks it dirty and requests a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel viewModel);

    @Nullable
    public com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the overloads without a component delegate here with the default one.
     */
    @Deprecated
    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOnboardingWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return (FragmentOnboardingWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_welcome, null, false, component);
    }
    public static FragmentOnboardingWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnboardingWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_onboarding_welcome.
        return (FragmentOnboardingWelcomeBinding)bind(component, view, R.layout.fragment_onboarding_welcome);
    }
}
