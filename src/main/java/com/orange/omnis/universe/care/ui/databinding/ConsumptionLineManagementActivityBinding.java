/*
 * Gives typed access to the consumption_line_management_activity layout: its root
 * ConstraintLayout, the plans RecyclerView and an included toolbar binding. The static inflate and
 * bind entry points pass this layout's id and a binding component to ViewDataBinding and cast the
 * result. The layout declares no bindable variables, so the object only exposes views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.ui.R;

/**
 * Abstract with no variables; the constructor is the only place the three references are set, and
 * they stay final afterwards.
 */
@SuppressWarnings("unused")
public abstract class ConsumptionLineManagementActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout lConsumptionMultilinesMain;
    @NonNull
    public final RecyclerView rvPlans;
    /**
     * Nested binding of the included toolbar layout; the toolbar's own views are reached through
     * it.
     */
    @NonNull
    public final ToolbarComponentBinding toolbar;

    /**
     * _localFieldCount is forwarded unchanged; ConsumptionLineManagementActivityBindingImpl passes
     * 0 because nothing observable is tracked.
     */
    public ConsumptionLineManagementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout lConsumptionMultilinesMain, RecyclerView rvPlans, ToolbarComponentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lConsumptionMultilinesMain = lConsumptionMultilinesMain;
        this.rvPlans = rvPlans;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ConsumptionLineManagementActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionLineManagementActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the root is returned unattached and the caller must install it,
        // for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionLineManagementActivityBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and lets ViewDataBinding build the matching binding; with
        // attachToRoot true the result is added to root.
        return (ConsumptionLineManagementActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_line_management_activity, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ConsumptionLineManagementActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_line_management_activity, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view tree having been inflated from
        // consumption_line_management_activity.
        return (ConsumptionLineManagementActivityBinding)bind(component, view, R.layout.consumption_line_management_activity);
    }
}
