/*
 * Declares the binding for the subscription result screen: final references to the views of the
 * consumption_option_subscription_result_activity layout, one nested binding for the included
 * price layout, and two bindable variables. The static factories all end in
 * ViewDataBinding.inflateInternal or the protected bind with that layout id, so the object
 * returned is the layout's concrete binding cast to this type. After inflating, callers supply a
 * QuantityFormatter and a result view model through the abstract setters, and the concrete class
 * turns those values into view updates.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.ui.component.MenuLayout;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel;

public abstract class ConsumptionOptionSubscriptionResultActivityBinding extends ViewDataBinding {

    public final View divider1;

    public final View dividerPayment;

    public final View dividerValidity;

    public final MenuLayout lPaymentMenu;

    /**
     * Holds the binding of the included price layout rather than a view, so its own variables are
     * set through this object.
     */
    public final OptionPriceLayoutBinding lPrice;

    public final ActionResultLayout lResult;

    public final TextView tvActivationDate;

    public final TextView tvActivationDateTitle;

    public final TextView tvDetailsDate;

    public final TextView tvDetailsOptionName;

    public final TextView tvDetailsTitle;

    public final TextView tvPaymentTitle;

    /**
     * Held here for the concrete binding to read when it rebinds; stays null until
     * setQuantityFormatter is called.
     */
    @Bindable
    protected QuantityFormatter mQuantityFormatter;

    @Bindable
    protected ConsumptionOptionSubscriptionResultViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class keeps for this layout; the
     * view arguments are stored unchanged in the final fields.
     */
    public ConsumptionOptionSubscriptionResultActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View divider1, View dividerPayment, View dividerValidity,
        MenuLayout lPaymentMenu, OptionPriceLayoutBinding lPrice, ActionResultLayout lResult,
        TextView tvActivationDate, TextView tvActivationDateTitle, TextView tvDetailsDate,
        TextView tvDetailsOptionName, TextView tvDetailsTitle, TextView tvPaymentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.dividerPayment = dividerPayment;
        this.dividerValidity = dividerValidity;
        this.lPaymentMenu = lPaymentMenu;
        this.lPrice = lPrice;
        this.lResult = lResult;
        this.tvActivationDate = tvActivationDate;
        this.tvActivationDateTitle = tvActivationDateTitle;
        this.tvDetailsDate = tvDetailsDate;
        this.tvDetailsOptionName = tvDetailsOptionName;
        this.tvDetailsTitle = tvDetailsTitle;
        this.tvPaymentTitle = tvPaymentTitle;
    }

    public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

    @Nullable
    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    /**
     * Abstract so the concrete binding can record the change and schedule a rebind; getViewModel
     * only returns the stored field.
     */
    public abstract void setViewModel(
        @Nullable ConsumptionOptionSubscriptionResultViewModel viewModel);

    @Nullable
    public ConsumptionOptionSubscriptionResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsumptionOptionSubscriptionResultActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and passes root and attachToRoot on unchanged
        // to the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionSubscriptionResultActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and without attaching it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionSubscriptionResultActivityBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated; the view must come from this layout,
        // since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsumptionOptionSubscriptionResultActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes the layout id to inflateInternal, which builds the layout's own binding; the cast
        // only narrows that result to this type.
        return ((ConsumptionOptionSubscriptionResultActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_result_activity, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ConsumptionOptionSubscriptionResultActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ConsumptionOptionSubscriptionResultActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_result_activity, null, false, component));
    }

    @Deprecated
    @NonNull
    public static ConsumptionOptionSubscriptionResultActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses ViewDataBinding's protected static bind, which matches the view against this layout
        // id before the cast.
        return (ConsumptionOptionSubscriptionResultActivityBinding)bind(component, view, R.layout.consumption_option_subscription_result_activity);
    }
}
