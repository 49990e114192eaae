/*
 * Declares the views and bindable values of the unsubscription result layout: the
 * ActionResultLayout, a success message, an OmnisError and a flag for showing the backend's error
 * message. It also offers static factories that inflate or bind that layout. Subclasses implement
 * the three setters and store into the protected fields that the getters read back.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

@SuppressWarnings("unused")
public abstract class ConsumptionOptionUnsubscriptionResultActivityBinding extends ViewDataBinding {

    /**
     * Result component of the layout, assigned once in the constructor.
     */
    public final ActionResultLayout lResult;

    /**
     * A boxed Boolean, so it may be null as well as true or false; a caller unboxing the getter's
     * result must allow for null.
     */
    @Bindable
    protected Boolean mDisplayErrorMessageFromBackend;

    @Bindable
    protected OmnisError mError;

    @Bindable
    protected String mSuccessMessage;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed slots the
     * subclass tracks.
     */
    @SuppressWarnings("unused")
    public ConsumptionOptionUnsubscriptionResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionResultLayout lResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lResult = lResult;
    }

    /**
     * Abstract, so what a new value does to the views is decided by the concrete subclass.
     */
    public abstract void setSuccessMessage(@Nullable String successMessage);


    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public abstract void setError(@Nullable OmnisError error);


    public OmnisError getError() {
        return mError;
    }

    public abstract void setDisplayErrorMessageFromBackend(@Nullable Boolean displayErrorMessageFromBackend);


    public Boolean getDisplayErrorMessageFromBackend() {
        return mDisplayErrorMessageFromBackend;
    }

    @NonNull
    public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one was set with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast is needed because inflateInternal returns a general ViewDataBinding; a binding
        // of another type here throws ClassCastException.
        return (ConsumptionOptionUnsubscriptionResultActivityBinding)
                ViewDataBinding.inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_unsubscription_result_activity, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return (ConsumptionOptionUnsubscriptionResultActivityBinding)ViewDataBinding.inflateInternal(inflater,
                OptionsUiResourceIds.layout.consumption_option_unsubscription_result_activity, root, attachToRoot, component);
    }

    @Deprecated
    public static ConsumptionOptionUnsubscriptionResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given layout id on an already inflated
        // view, and the cast narrows it to this type.
        return (ConsumptionOptionUnsubscriptionResultActivityBinding)bind(component, view, OptionsUiResourceIds.layout.consumption_option_unsubscription_result_activity);
    }

    public static ConsumptionOptionUnsubscriptionResultActivityBinding bind(@NonNull View view) {
        // Same as the deprecated variant but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
