package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;

/**
 * Abstract binding for consumption_option_category_item: a row with a name, a chevron and a
 * container, driven by the bindable category string.
 */
public abstract class ConsumptionOptionCategoryItemBinding extends ViewDataBinding {

    /**
     * Written through setCategory, which flags the change and requests a rebind. A direct
     * assignment is not shown until some other rebind runs.
     */
    @Bindable
    public String mCategory;

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final ConstraintLayout lConsumptionOptionCategoryItem;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the category
     * implementation passes 0.
     */
    public ConsumptionOptionCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChevron, ConstraintLayout lConsumptionOptionCategoryItem, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.lConsumptionOptionCategoryItem = lConsumptionOptionCategoryItem;
        this.tvName = tvName;
    }

    /**
     * This method receives the specified view, internally calls {@link #bind(View, Object)} with the default component.
     * @param view The view elements
     */
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method binds the specified view using the given binding component.
     * @param view The view elements
     * @param component The binding component
     */
    @Deprecated
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionCategoryItemBinding bind(@NonNull View view, Object component) {
        return (ConsumptionOptionCategoryItemBinding) bind(component, view, R.layout.consumption_option_category_item);
    }

    /**
     * This method receives the specified inflater and container, internally calls {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} with the default component.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view where the view will be attached as a child view
     * @param attachToRoot `true` if the inflated view must be attached to the root view
     * @return The ViewDataBinding corresponding to the inflated view
     */
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified inflater, internally calls {@link #inflate(LayoutInflater, Object)} with the default component.
     * @param inflater The LayoutInflater used to inflate the view
     * @return The ViewDataBinding corresponding to the inflated view
     */
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified inflater and other arguments, internally calls {@link ViewDataBinding#inflateInternal(LayoutInflater, int, ViewGroup, boolean, Object)}
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view where the inflated view will be attached, if attachToRoot is true
     * @param attachToRoot `true` if the inflated view must be attached to the root view
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @NonNull
    @Deprecated
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConsumptionOptionCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_option_category_item, root, attachToRoot, component);
    }

    /**
     * This method receives the specified inflater and other arguments, internally calls {@link ViewDataBinding#inflateInternal(LayoutInflater, int, ViewGroup, boolean, Object)}
     * @param inflater The LayoutInflater used to inflate the view
     * @param component The binding component
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @NonNull
    @Deprecated
    public static com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached.
        return (ConsumptionOptionCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_option_category_item, null, false, component);
    }

    /**
     * An empty string shows the "other" category label, while null reaches the name view as null
     * text.
     */
    public abstract void setCategory(@Nullable String Category);

    @Nullable
    public String getCategory() {
        // Returns the last value set, or null if none has been set yet.
        return mCategory;
    }
}
