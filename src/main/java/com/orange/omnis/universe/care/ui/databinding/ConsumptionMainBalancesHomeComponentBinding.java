/*
 * Declares the typed handle for the consumption_main_balances_home_component layout. It exposes
 * the add-option button, the root ConstraintLayout and two LinearLayout rows as final fields, and
 * holds one bindable view model. A subclass supplies setViewModel and the actual view updates.
 * Instances come from the static inflate overloads, which create the views from the layout, or
 * from bind, which wraps a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;

public abstract class ConsumptionMainBalancesHomeComponentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddOption;
    @NonNull
    public final ConstraintLayout lConsumptionMainBalancesHome;
    @NonNull
    public final LinearLayout lHomeBalancesLine1;
    @NonNull
    public final LinearLayout lHomeBalancesLine2;

    @Bindable
    protected ConsumptionBalancesViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks. The
     * view fields are fixed once here and never change.
     */
    public ConsumptionMainBalancesHomeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddOption,
        ConstraintLayout lConsumptionMainBalancesHome,
        LinearLayout lHomeBalancesLine1,
        LinearLayout lHomeBalancesLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddOption = btnAddOption;
        this.lConsumptionMainBalancesHome = lConsumptionMainBalancesHome;
        this.lHomeBalancesLine1 = lHomeBalancesLine1;
        this.lHomeBalancesLine2 = lHomeBalancesLine2;
    }
    /**
     * Implementations must store the value and schedule a rebind; this class only declares the
     * contract.
     */
    public abstract void setViewModel(@Nullable ConsumptionBalancesViewModel viewModel);

    @Nullable
    public ConsumptionBalancesViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null if none was set.
        return mViewModel;
    }

    @NonNull
    public static ConsumptionMainBalancesHomeComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionMainBalancesHomeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the new view hierarchy is left unattached and its layout
        // params aren't taken from a parent.
        return ViewDataBinding.<ConsumptionMainBalancesHomeComponentBinding>inflateInternal(inflater, ResourceIds.layout.consumption_main_balances_home_component, null, false, component);
    }

    @NonNull
    public static ConsumptionMainBalancesHomeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added to root; root may be null only
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionMainBalancesHomeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every instance made this way wraps the same layout.
        return ViewDataBinding.<ConsumptionMainBalancesHomeComponentBinding>inflateInternal(inflater, ResourceIds.layout.consumption_main_balances_home_component, root, attachToRoot, component);
    }

    @NonNull
    public static ConsumptionMainBalancesHomeComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsumptionMainBalancesHomeComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view is expected to be the root of this layout; the result is cast to this
        // type.
        return (ConsumptionMainBalancesHomeComponentBinding)bind(component, view, ResourceIds.layout.consumption_main_balances_home_component);
    }
}
