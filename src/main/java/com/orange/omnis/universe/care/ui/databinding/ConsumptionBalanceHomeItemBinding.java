/*
 * Declares the views and the two bindable strings, title and subtitle, of the consumption balance
 * home item layout, plus factories that inflate or bind that layout. The setters are abstract,
 * left to a concrete subclass obtained through ViewDataBinding. The getters here return the stored
 * fields, which stay null until they are assigned.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumptionBalanceHomeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lConsumptionBalanceHome;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mTitle;

    /**
     * Holds the root layout and both text views, which are located before this constructor runs;
     * _localFieldCount is passed through to ViewDataBinding.
     */
    public ConsumptionBalanceHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout lConsumptionBalanceHome
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lConsumptionBalanceHome = lConsumptionBalanceHome;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the concrete subclass; getSubtitle returns whatever mSubtitle holds.
     */
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    /**
     * Implemented by the concrete subclass; getTitle returns whatever mTitle holds.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ConsumptionBalanceHomeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionBalanceHomeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Variant that takes an explicit binding component; the cast relies on this layout mapping
        // to this binding type.
        return ((ConsumptionBalanceHomeItemBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.universe.care.ui.ResourceIds.layout.consumption_balance_home_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ConsumptionBalanceHomeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionBalanceHomeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new root is not attached.
        return ((ConsumptionBalanceHomeItemBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.universe.care.ui.ResourceIds.layout.consumption_balance_home_item, null, false, bindingComponent));
    }
    @NonNull
    public static ConsumptionBalanceHomeItemBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from consumption_balance_home_item, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionBalanceHomeItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ConsumptionBalanceHomeItemBinding)ViewDataBinding.bind(bindingComponent, view, com.orange.omnis.universe.care.ui.ResourceIds.layout.consumption_balance_home_item);
    }
}
