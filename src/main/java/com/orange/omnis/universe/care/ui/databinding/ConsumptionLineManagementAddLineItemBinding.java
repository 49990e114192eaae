/*
 * Wraps the consumption_line_management_add_line_item layout: a CardView root and a background
 * ImageView in its hierarchy. Instances come from the static inflate and bind methods, which
 * resolve this layout's id through ViewDataBinding. There are no bindable variables, so callers
 * configure the two views directly.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;

/**
 * Abstract, holding only final view fields that the constructor sets once.
 */
@SuppressWarnings("unused")
public abstract class ConsumptionLineManagementAddLineItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CardView cvCard;
    @NonNull
    public final ImageView ivCardBackground;

    /**
     * Stores the two views handed over by the subclass; _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    public ConsumptionLineManagementAddLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvCard, ImageView ivCardBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCard = cvCard;
        this.ivCardBackground = ivCardBackground;
    }

    @NonNull
    public static ConsumptionLineManagementAddLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionLineManagementAddLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the card is returned detached, and its XML layout parameters are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionLineManagementAddLineItemBinding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementAddLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated card to root; false only uses root to build layout
        // parameters.
        return (ConsumptionLineManagementAddLineItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_line_management_add_line_item, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementAddLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ConsumptionLineManagementAddLineItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_line_management_add_line_item, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementAddLineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from
        // consumption_line_management_add_line_item.
        return (ConsumptionLineManagementAddLineItemBinding)bind(component, view, R.layout.consumption_line_management_add_line_item);
    }
}
