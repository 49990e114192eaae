package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.R;

/**
 * Abstract binding for consumption_emergency_terms_activity. It exposes the service name and terms
 * text views plus the bindable emergencyServiceType variable, and the concrete subclass fills
 * them.
 */
public abstract class ConsumptionEmergencyTermsActivityBinding extends ViewDataBinding {

    /**
     * Written through setEmergencyServiceType, which also marks the binding dirty and requests a
     * rebind. Assigning this field directly changes nothing on screen until some other rebind
     * runs.
     */
    @Bindable
    public EmergencyServiceType mEmergencyServiceType;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvTerms;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the terms
     * implementation passes 0.
     */
    public ConsumptionEmergencyTermsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvServiceName, TextView tvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvServiceName = tvServiceName;
        this.tvTerms = tvTerms;
    }

    /**
     * This method receives the specified view, internally calls {@link #bind(View, Object)} with the default component.
     * @param view The view elements
     */
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyTermsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method binds the specified view using the given binding component.
     * @param view The view elements
     * @param component The binding component
     */
    @Deprecated
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyTermsActivityBinding bind(@NonNull View view, Object component) {
        return (ConsumptionEmergencyTermsActivityBinding) bind(component, view, R.layout.consumption_emergency_terms_activity);
    }

    /**
     * This method receives the specified inflater and container, internally calls {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} with the default component.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view where the view will be attached as a child view
     * @param attachToRoot `true` if the inflated view must be attached to the root view
     * @return The ViewDataBinding corresponding to the inflated view
     */
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyTermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified inflater, internally calls {@link #inflate(LayoutInflater, Object)} with the default component.
     * @param inflater The LayoutInflater used to inflate the view
     * @return The ViewDataBinding corresponding to the inflated view
     */
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyTermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified inflater and other arguments, internally calls {@link ViewDataBinding#inflateInternal(LayoutInflater, int, ViewGroup, boolean, Object)}
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view where the inflated view will be attached, if attachToRoot is true
     * @param attachToRoot `true` if the inflated view must be attached to the root view
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @NonNull
    @Deprecated
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyTermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConsumptionEmergencyTermsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_emergency_terms_activity, root, attachToRoot, component);
    }

    /**
     * This method receives the specified inflater and other arguments, internally calls {@link ViewDataBinding#inflateInternal(LayoutInflater, int, ViewGroup, boolean, Object)}
     * @param inflater The LayoutInflater used to inflate the view
     * @param component The binding component
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @NonNull
    @Deprecated
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyTermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is not attached to
        // any view.
        return (ConsumptionEmergencyTermsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_emergency_terms_activity, null, false, component);
    }

    /**
     * Implementations store the value, flag it dirty and request a rebind. Null is accepted and is
     * treated like any value other than CREDIT.
     */
    public abstract void setEmergencyServiceType(@Nullable EmergencyServiceType EmergencyServiceType);

    @Nullable
    public EmergencyServiceType getEmergencyServiceType() {
        // Returns the last value set, or null if none has been set yet.
        return mEmergencyServiceType;
    }
}
