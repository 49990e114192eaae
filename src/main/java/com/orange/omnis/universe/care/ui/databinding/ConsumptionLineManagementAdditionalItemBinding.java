/*
 * Binding for the consumption_line_management_additional_item layout, whose only exposed view is a
 * FrameLayout container. The static methods inflate or bind that layout through ViewDataBinding
 * with the given component or DataBindingUtil's default one, and cast the result to this type.
 * With no bindable variables, callers work with the container directly.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;

/**
 * Abstract; the container is its single field, set once by the constructor.
 */
@SuppressWarnings("unused")
public abstract class ConsumptionLineManagementAdditionalItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout lAddLineViewContainer;

    /**
     * Stores the container passed by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ConsumptionLineManagementAdditionalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout lAddLineViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lAddLineViewContainer = lAddLineViewContainer;
    }

    @NonNull
    public static ConsumptionLineManagementAdditionalItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionLineManagementAdditionalItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the container comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionLineManagementAdditionalItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementAdditionalItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated container is added to root; otherwise root only
        // supplies layout parameters.
        return (ConsumptionLineManagementAdditionalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_line_management_additional_item, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementAdditionalItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the view is neither attached nor given parent layout
        // parameters.
        return (ConsumptionLineManagementAdditionalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_line_management_additional_item, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementAdditionalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from consumption_line_management_additional_item for the cast to
        // hold.
        return (ConsumptionLineManagementAdditionalItemBinding)bind(component, view, R.layout.consumption_line_management_additional_item);
    }
}
