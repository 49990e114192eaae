/*
 * Declares the typed handle for the consumption_main_balances_item layout. That layout nests the
 * home and mobile balance component bindings, each inside its own FrameLayout. It holds two
 * bindable inputs: a balances view model and a spacing flag. A subclass must supply both setters
 * and the view updates. Instances come from the static inflate or bind overloads; the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;

public abstract class ConsumptionMainBalancesItemBinding extends ViewDataBinding {

    /**
     * This is the binding of the included home-balances component, so its own fields and view
     * model are reached through it.
     */
    @NonNull
    public final ConsumptionMainBalancesHomeComponentBinding iHomeBalances;
    @NonNull
    public final ConsumptionMainBalancesMobileComponentBinding iMobileBalances;
    /**
     * FrameLayout containers that hold the home and mobile components; they can be used to show or
     * position each group as a whole.
     */
    @NonNull
    public final FrameLayout lHomeBalances;
    @NonNull
    public final FrameLayout lMobileBalances;

    @Bindable
    protected ConsumptionBalancesViewModel mViewModel;
    /**
     * Being a primitive, it reads false until setWithSpacingUnderButtons is called.
     */
    @Bindable
    protected boolean mWithSpacingUnderButtons;

    public ConsumptionMainBalancesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConsumptionMainBalancesHomeComponentBinding iHomeBalances,
        ConsumptionMainBalancesMobileComponentBinding iMobileBalances,
        FrameLayout lHomeBalances,
        FrameLayout lMobileBalances) {
        // All four references are final and set once here; the included bindings arrive already
        // built.
        super(_bindingComponent, _root, _localFieldCount);
        this.iHomeBalances = iHomeBalances;
        this.iMobileBalances = iMobileBalances;
        this.lHomeBalances = lHomeBalances;
        this.lMobileBalances = lMobileBalances;
    }
    /**
     * Implementations store the value and schedule a rebind; any passing on to the included
     * components happens there.
     */
    public abstract void setViewModel(@Nullable ConsumptionBalancesViewModel viewModel);

    @Nullable
    public ConsumptionBalancesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The spacing flag is separate from the view model, so it can be set independently of it.
     */
    public abstract void setWithSpacingUnderButtons(boolean withSpacingUnderButtons);

    public boolean getWithSpacingUnderButtons() {
        return mWithSpacingUnderButtons;
    }

    @NonNull
    public static ConsumptionMainBalancesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionMainBalancesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ConsumptionMainBalancesItemBinding>inflateInternal(inflater, ResourceIds.layout.consumption_main_balances_item, null, false, component);
    }

    @NonNull
    public static ConsumptionMainBalancesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionMainBalancesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and attachToRoot decides whether the new views are
        // added to root.
        return ViewDataBinding.<ConsumptionMainBalancesItemBinding>inflateInternal(inflater, ResourceIds.layout.consumption_main_balances_item, root, attachToRoot, component);
    }

    @NonNull
    public static ConsumptionMainBalancesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsumptionMainBalancesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the consumption_main_balances_item layout; the result is
        // cast to this type.
        return (ConsumptionMainBalancesItemBinding)bind(component, view, ResourceIds.layout.consumption_main_balances_item);
    }
}
