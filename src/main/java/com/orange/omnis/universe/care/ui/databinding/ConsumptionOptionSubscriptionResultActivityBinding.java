/*
 * Declares the binding for the subscription result screen. Its fields hold the views of the result
 * layout, among them an included price layout binding, plus the view model variable that a
 * concrete subclass sets through setViewModel. Static inflate and bind factories create the
 * binding for layout consumption_option_subscription_result_activity or attach it to an existing
 * view. The overloads without a component use DataBindingUtil's default component.
 */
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

import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionResultViewModel;

public abstract class ConsumptionOptionSubscriptionResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final View divider1;
    @NonNull
    public final View dividerValidity;
    @NonNull
    public final OptionPriceLayoutBinding lPrice;
    @NonNull
    public final com.orange.omnis.ui.component.ActionResultLayout lResult;
    @NonNull
    public final TextView tvActivationDate;
    @NonNull
    public final TextView tvActivationDateTitle;
    @NonNull
    public final TextView tvDetailsDate;
    @NonNull
    public final TextView tvDetailsOptionName;
    @NonNull
    public final TextView tvDetailsTitle;
    @Bindable
    public ConsumptionOptionSubscriptionResultViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable slots the subclass
     * tracks; each view argument is stored unchanged in the field of the same name.
     */
    public ConsumptionOptionSubscriptionResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider1
        , View dividerValidity
        , OptionPriceLayoutBinding lPrice
        , com.orange.omnis.ui.component.ActionResultLayout lResult
        , TextView tvActivationDate
        , TextView tvActivationDateTitle
        , TextView tvDetailsDate
        , TextView tvDetailsOptionName
        , TextView tvDetailsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.dividerValidity = dividerValidity;
        this.lPrice = lPrice;
        this.lResult = lResult;
        this.tvActivationDate = tvActivationDate;
        this.tvActivationDateTitle = tvActivationDateTitle;
        this.tvDetailsDate = tvDetailsDate;
        this.tvDetailsOptionName = tvDetailsOptionName;
        this.tvDetailsTitle = tvDetailsTitle;
    }
    /**
     * Abstract, so the concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionResultViewModel viewModel);
    @Nullable
    public com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionResultViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ConsumptionOptionSubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ConsumptionOptionSubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionOptionSubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ConsumptionOptionSubscriptionResultActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.consumption_option_subscription_result_activity, null, false, bindingComponent);
    }
    /**
     * Every inflate overload ends here or in the one above; the cast relies on the layout id
     * producing a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ConsumptionOptionSubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ConsumptionOptionSubscriptionResultActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.consumption_option_subscription_result_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ConsumptionOptionSubscriptionResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConsumptionOptionSubscriptionResultActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ConsumptionOptionSubscriptionResultActivityBinding)bind(bindingComponent, view, R.layout.consumption_option_subscription_result_activity);
    }
}
