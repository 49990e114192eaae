/*
 * Declares the base binding for the emergency service screen layout. It keeps final references to
 * the error layout, the header banner, the skeleton loader and the two lists, plus two bindable
 * inputs: the service type and the view model. Setting either input is left to a subclass, and the
 * getters only return the stored fields. Every static inflate and bind method ends in the data
 * binding library's inflateInternal or bind with the consumption_emergency_service_fragment
 * layout. The shorter overloads supply the default binding component.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.BannerLayout;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServiceViewModel;

/**
 * Both setters are abstract because assigning an input must also mark it dirty and schedule a
 * rebind. Writing mServiceType or mViewModel directly stores the value but does not refresh any
 * view.
 */
public abstract class ConsumptionEmergencyServiceFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FullscreenErrorLayout lError;

    @NonNull
    public final BannerLayout lHeader;

    @NonNull
    public final SkeletonLayout lSkeletonLoading;

    @NonNull
    public final RecyclerView rvEmergencyServices;

    @NonNull
    public final RecyclerView rvEmergencyServicesSkeleton;

    /**
     * A null value is allowed. The implementation treats null like any type other than CREDIT when
     * it picks the header text and illustration.
     */
    @Bindable
    public EmergencyServiceType mServiceType;

    @Bindable
    public ConsumptionEmergencyServiceViewModel mViewModel;

    /**
     * The views are stored in the order they are given, so a subclass must pass them from the
     * matching slots of its bound-view array. _localFieldCount tells the base class how many
     * observable values it may track.
     */
    public ConsumptionEmergencyServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FullscreenErrorLayout lError, BannerLayout lHeader, SkeletonLayout lSkeletonLoading, RecyclerView rvEmergencyServices, RecyclerView rvEmergencyServicesSkeleton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lError = lError;
        this.lHeader = lHeader;
        this.lSkeletonLoading = lSkeletonLoading;
        this.rvEmergencyServices = rvEmergencyServices;
        this.rvEmergencyServicesSkeleton = rvEmergencyServicesSkeleton;
    }

    public abstract void setServiceType(@Nullable EmergencyServiceType serviceType);

    @Nullable
    public EmergencyServiceType getServiceType() {
        return mServiceType;
    }

    public abstract void setViewModel(@Nullable ConsumptionEmergencyServiceViewModel viewModel);

    @Nullable
    public ConsumptionEmergencyServiceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * These overloads pass DataBindingUtil's default component and otherwise behave like the
     * deprecated variants. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ConsumptionEmergencyServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionEmergencyServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionEmergencyServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConsumptionEmergencyServiceFragmentBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionEmergencyServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the layout parameters declared on the XML root are not
        // resolved against any container.
        return ViewDataBinding.<ConsumptionEmergencyServiceFragmentBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated. The cast assumes that the view is the root of a
     * consumption_emergency_service_fragment layout.
     */
    public static ConsumptionEmergencyServiceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsumptionEmergencyServiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConsumptionEmergencyServiceFragmentBinding)bind(component, view, R.layout.consumption_emergency_service_fragment);
    }
}
