/*
 * Declares the binding type for the PIN screen layout. Twelve public final fields expose its views
 * and included layouts, two of them as nested bindings. Three bindable variables carry a
 * PinFragmentDelegate, a PinCodeConfig and an isPinEnterState flag. The setters are abstract so a
 * subclass decides how each value affects the views, while each getter returns its stored field.
 * Every static inflate and bind factory resolves to R.layout.fragment_pin and casts the result to
 * this type.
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

public abstract class FragmentPinBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.FrameLayout infoContainer;
    /**
     * The only view field marked nullable, so callers must check it before use, unlike the numpad
     * binding.
     */
    @Nullable
    public final com.orange.omnis.lockscreen.databinding.LayoutContactSupportBinding lockContactSupportView;
    @NonNull
    public final com.orange.omnis.lockscreen.ui.views.dottedInput.DottedInputView lockDottedInputView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lockError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lockIcon;
    /**
     * Binding of an included layout; the keypad's own views are reached through it rather than
     * from this class.
     */
    @NonNull
    public final com.orange.omnis.lockscreen.databinding.LayoutLockNumpadKeyboardBinding lockNumpadKeyboardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lockPinTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView pinFragmentScrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pinSubtitle;
    @NonNull
    public final com.orange.omnis.lockscreen.ui.views.segmentedindicator.SegmentedProgressIndicator segmentedProgressIndicator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate mPinDelegate;
    @Bindable
    protected com.orange.omnis.lockscreen.model.PinCodeConfig mPinCodeConfig;
    /**
     * A boxed Boolean, so null is a third state beside true and false; unboxing it unchecked
     * throws NullPointerException.
     */
    @Bindable
    protected Boolean mIsPinEnterState;

    public FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.FrameLayout infoContainer
        , com.orange.omnis.lockscreen.databinding.LayoutContactSupportBinding lockContactSupportView
        , com.orange.omnis.lockscreen.ui.views.dottedInput.DottedInputView lockDottedInputView
        , androidx.appcompat.widget.AppCompatTextView lockError
        , androidx.appcompat.widget.AppCompatImageView lockIcon
        , com.orange.omnis.lockscreen.databinding.LayoutLockNumpadKeyboardBinding lockNumpadKeyboardView
        , androidx.appcompat.widget.AppCompatTextView lockPinTitle
        , androidx.core.widget.NestedScrollView pinFragmentScrollView
        , androidx.appcompat.widget.AppCompatTextView pinSubtitle
        , com.orange.omnis.lockscreen.ui.views.segmentedindicator.SegmentedProgressIndicator segmentedProgressIndicator
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount is the number of observable fields the subclass watches, passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.infoContainer = infoContainer;
        this.lockContactSupportView = lockContactSupportView;
        this.lockDottedInputView = lockDottedInputView;
        this.lockError = lockError;
        this.lockIcon = lockIcon;
        this.lockNumpadKeyboardView = lockNumpadKeyboardView;
        this.lockPinTitle = lockPinTitle;
        this.pinFragmentScrollView = pinFragmentScrollView;
        this.pinSubtitle = pinSubtitle;
        this.segmentedProgressIndicator = segmentedProgressIndicator;
        this.toolbar = toolbar;
    }

    /**
     * Until a delegate is set, getPinDelegate returns null.
     */
    public abstract void setPinDelegate(@Nullable com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate);

    @Nullable
    public com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate getPinDelegate() {
        return mPinDelegate;
    }

    public abstract void setPinCodeConfig(@Nullable com.orange.omnis.lockscreen.model.PinCodeConfig pinCodeConfig);

    @Nullable
    public com.orange.omnis.lockscreen.model.PinCodeConfig getPinCodeConfig() {
        return mPinCodeConfig;
    }

    /**
     * Accepts null, so the flag can be cleared back to its unset state.
     */
    public abstract void setIsPinEnterState(@Nullable Boolean isPinEnterState);

    @Nullable
    public Boolean getIsPinEnterState() {
        return mIsPinEnterState;
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot controls whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return (FragmentPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
    }
    public static FragmentPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_pin.
        return (FragmentPinBinding)bind(component, view, R.layout.fragment_pin);
    }
}
