/*
 * Declares the views and the bindable balances date of the balance detail toolbar layout, along
 * with factories that create a concrete binding for it. The inflate variants build the view
 * hierarchy from consumption_balance_detail_toolbar_component, and bind attaches to a view that is
 * already inflated. Both go through ViewDataBinding, which returns the concrete subclass that
 * implements setBalancesDate.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumptionBalanceDetailToolbarComponentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lBalanceDetailToolbar;
    @NonNull
    public final android.widget.TextView tvBalanceAsOf;
    @NonNull
    public final android.widget.TextView tvFakeToolbar;
    @Bindable
    protected java.util.Date mBalancesDate;

    /**
     * Receives the views already located by the concrete subclass; _localFieldCount is the number
     * of observable fields that subclass tracks.
     */
    public ConsumptionBalanceDetailToolbarComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout lBalanceDetailToolbar
        , android.widget.TextView tvBalanceAsOf
        , android.widget.TextView tvFakeToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lBalanceDetailToolbar = lBalanceDetailToolbar;
        this.tvBalanceAsOf = tvBalanceAsOf;
        this.tvFakeToolbar = tvFakeToolbar;
    }
    /**
     * Implemented by the concrete subclass, which stores the date and schedules the toolbar text
     * update.
     */
    public abstract void setBalancesDate(@Nullable java.util.Date BalancesDate);
    @Nullable
    public java.util.Date getBalancesDate() {
        // Returns the last date stored through the setter, or null if none was stored.
        return mBalancesDate;
    }

    @NonNull
    public static ConsumptionBalanceDetailToolbarComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailToolbarComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource maps to this binding type.
        return ((ConsumptionBalanceDetailToolbarComponentBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.universe.care.ui.ResourceIds.layout.consumption_balance_detail_toolbar_component, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ConsumptionBalanceDetailToolbarComponentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailToolbarComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ((ConsumptionBalanceDetailToolbarComponentBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.universe.care.ui.ResourceIds.layout.consumption_balance_detail_toolbar_component, null, false, bindingComponent));
    }
    @NonNull
    public static ConsumptionBalanceDetailToolbarComponentBinding bind(@NonNull android.view.View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailToolbarComponentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ConsumptionBalanceDetailToolbarComponentBinding)ViewDataBinding.bind(bindingComponent, view, com.orange.omnis.universe.care.ui.ResourceIds.layout.consumption_balance_detail_toolbar_component);
    }
}
