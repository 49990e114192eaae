/*
 * Declares the typed binding for the PIN-success layout. It holds the layout's seven views as
 * final fields plus one bindable PinSuccessDelegate, and offers static factories that inflate or
 * bind that layout. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads call the ViewDataBinding internals
 * with the fragment_pin_success layout id and cast the result. A concrete subclass supplies
 * setSuccessDelegate.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.ResourceIds;
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinSuccessDelegate;
import com.orange.omnis.lockscreen.ui.views.infotile.InfoTile;

public abstract class FragmentPinSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView onboardingPinChangedInfo;
    @NonNull
    public final Button onboardingSuccessContinueButton;
    @NonNull
    public final InfoTile onboardingSuccessFingerPrintTile;
    @NonNull
    public final AppCompatImageView onboardingSuccessImage;
    @NonNull
    public final InfoTile onboardingSuccessPinCodeTile;
    @NonNull
    public final NestedScrollView onboardingSuccessScrollview;
    @NonNull
    public final AppCompatTextView onboardingSuccessTitle;
    /**
     * Protected so a subclass's setSuccessDelegate can store it; it stays null until assigned, and
     * getSuccessDelegate returns it as is.
     */
    @Bindable
    protected PinSuccessDelegate mSuccessDelegate;

    /**
     * _localFieldCount is the number of observable fields the subclass will track, and it goes
     * straight to ViewDataBinding. The views are stored exactly as given, one per final field.
     */
    public FragmentPinSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView onboardingPinChangedInfo
        , Button onboardingSuccessContinueButton
        , InfoTile onboardingSuccessFingerPrintTile
        , AppCompatImageView onboardingSuccessImage
        , InfoTile onboardingSuccessPinCodeTile
        , NestedScrollView onboardingSuccessScrollview
        , AppCompatTextView onboardingSuccessTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingPinChangedInfo = onboardingPinChangedInfo;
        this.onboardingSuccessContinueButton = onboardingSuccessContinueButton;
        this.onboardingSuccessFingerPrintTile = onboardingSuccessFingerPrintTile;
        this.onboardingSuccessImage = onboardingSuccessImage;
        this.onboardingSuccessPinCodeTile = onboardingSuccessPinCodeTile;
        this.onboardingSuccessScrollview = onboardingSuccessScrollview;
        this.onboardingSuccessTitle = onboardingSuccessTitle;
    }
    /**
     * Implemented by the concrete binding; the getter below only reads the stored field.
     */
    public abstract void setSuccessDelegate(@Nullable PinSuccessDelegate successDelegate);
    @Nullable
    public PinSuccessDelegate getSuccessDelegate() {
        return mSuccessDelegate;
    }

    @NonNull
    public static FragmentPinSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPinSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPinSuccessBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_pin_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPinSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (FragmentPinSuccessBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_pin_success, null, false, component);
    }
    public static FragmentPinSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPinSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_pin_success; ViewDataBinding.bind
        // looks up the binding for that layout id.
        return (FragmentPinSuccessBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.fragment_pin_success);
    }
}
