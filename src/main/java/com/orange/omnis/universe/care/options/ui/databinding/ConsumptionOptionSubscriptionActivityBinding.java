/*
 * Declares the binding for the option subscription screen. It holds final references to the views
 * of the consumption_option_subscription_activity layout, plus two nested bindings for included
 * layouts, and keeps the two bindable variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or the protected bind with that layout id, so the object
 * returned is the layout's concrete binding cast to this type. After inflating, callers set a
 * QuantityFormatter and a view model through the abstract setters; in the subclass shown, each
 * call marks a dirty bit and requests a rebind.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.MenuLayout;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionViewModel;

public abstract class ConsumptionOptionSubscriptionActivityBinding extends ViewDataBinding {

    public final Button btSubscribe;

    public final ImageView ivActivationDivider;

    public final ImageView ivPaymentDivider;

    public final LoadingLayout lLoading;

    /**
     * Holds the binding of an included layout rather than a view, so the included layout's own
     * variables are set through this object and not on its views directly.
     */
    public final OptionValueLayoutBinding lOptionValue;

    public final MenuLayout lPaymentAccount;

    public final OptionPriceLayoutBinding lPrice;

    public final ConstraintLayout lSubscriptionNotstarted;

    public final TextView tvActivationTitle;

    public final TextView tvActivationValue;

    public final TextView tvDetail;

    public final TextView tvName;

    public final TextView tvOptionPriceTitle;

    public final TextView tvPaymentTitle;

    /**
     * Read by the subclass each time it rebinds; stays null until setQuantityFormatter is called,
     * and null is passed on to the views as it stands.
     */
    @Bindable
    protected QuantityFormatter mQuantityFormatter;

    @Bindable
    protected ConsumptionOptionSubscriptionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class keeps for this binding;
     * the subclass passes 8, one for each case in its onFieldChange switch.
     */
    public ConsumptionOptionSubscriptionActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btSubscribe, ImageView ivActivationDivider,
        ImageView ivPaymentDivider, LoadingLayout lLoading, OptionValueLayoutBinding lOptionValue,
        MenuLayout lPaymentAccount, OptionPriceLayoutBinding lPrice,
        ConstraintLayout lSubscriptionNotstarted, TextView tvActivationTitle,
        TextView tvActivationValue, TextView tvDetail, TextView tvName, TextView tvOptionPriceTitle,
        TextView tvPaymentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubscribe = btSubscribe;
        this.ivActivationDivider = ivActivationDivider;
        this.ivPaymentDivider = ivPaymentDivider;
        this.lLoading = lLoading;
        this.lOptionValue = lOptionValue;
        this.lPaymentAccount = lPaymentAccount;
        this.lPrice = lPrice;
        this.lSubscriptionNotstarted = lSubscriptionNotstarted;
        this.tvActivationTitle = tvActivationTitle;
        this.tvActivationValue = tvActivationValue;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvOptionPriceTitle = tvOptionPriceTitle;
        this.tvPaymentTitle = tvPaymentTitle;
    }

    /**
     * Abstract so the concrete binding can record which variable changed before it schedules a
     * rebind; the getter below only returns the stored field.
     */
    public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

    @Nullable
    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    public abstract void setViewModel(@Nullable ConsumptionOptionSubscriptionViewModel viewModel);

    @Nullable
    public ConsumptionOptionSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes attachToRoot on to the inflater; with a null root the layout is built without layout
     * parameters from a parent.
     */
    @NonNull
    public static ConsumptionOptionSubscriptionActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionSubscriptionActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and without attaching it, by way of the component
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionSubscriptionActivityBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated; the view must come from this layout,
        // since the result is cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsumptionOptionSubscriptionActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((ConsumptionOptionSubscriptionActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_activity, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ConsumptionOptionSubscriptionActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ConsumptionOptionSubscriptionActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_activity, null, false, component));
    }

    @Deprecated
    @NonNull
    public static ConsumptionOptionSubscriptionActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses ViewDataBinding's protected static bind, which matches the view against the layout
        // id; a view from another layout cannot produce this binding type.
        return (ConsumptionOptionSubscriptionActivityBinding)bind(component, view, R.layout.consumption_option_subscription_activity);
    }
}
