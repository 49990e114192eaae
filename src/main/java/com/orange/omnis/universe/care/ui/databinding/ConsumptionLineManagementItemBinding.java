/*
 * Binding for one item of the consumption_line_management_item layout: a card holding three
 * images, a radio button and three text views. It carries three bindable variables, a Plan, a
 * PhoneNumberFormatter and a ConsumptionLineManagementAdapter.State. These are written through
 * abstract setters and read back by the getters here. Items are created with the static inflate
 * methods or attached to an existing view with bind, and both resolve this layout's id through
 * ViewDataBinding.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.PhoneNumberFormatter;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter;

/**
 * Abstract: the views are final and set in the constructor, and handling of the variables is left
 * to the setters' implementations.
 */
@SuppressWarnings("unused")
public abstract class ConsumptionLineManagementItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CardView cvCard;
    @NonNull
    public final ImageView ivCardBackground;
    @NonNull
    public final ImageView ivDragDrop;
    @NonNull
    public final ImageView ivPlanIcon;
    /**
     * A ConstraintLayout inside the card, separate from cvCard itself.
     */
    @NonNull
    public final ConstraintLayout lConsumptionCard;
    @NonNull
    public final RadioButton rbPlan;
    @NonNull
    public final TextView tvPlanMsisdn;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserTag;
    /**
     * Last plan stored by an implementation of setConsumptionPlan; null before that.
     */
    @Bindable
    protected Plan mConsumptionPlan;
    @Bindable
    protected PhoneNumberFormatter mPhoneNumberFormatter;
    /**
     * Typed by the adapter's nested State, so what an item's state can be is defined by
     * ConsumptionLineManagementAdapter.
     */
    @Bindable
    protected ConsumptionLineManagementAdapter.State mState;

    /**
     * Takes the nine views in declaration order; _localFieldCount is passed to ViewDataBinding as
     * the number of tracked observable fields.
     */
    public ConsumptionLineManagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvCard, ImageView ivCardBackground, ImageView ivDragDrop, ImageView ivPlanIcon, ConstraintLayout lConsumptionCard, RadioButton rbPlan, TextView tvPlanMsisdn, TextView tvTitle, TextView tvUserTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCard = cvCard;
        this.ivCardBackground = ivCardBackground;
        this.ivDragDrop = ivDragDrop;
        this.ivPlanIcon = ivPlanIcon;
        this.lConsumptionCard = lConsumptionCard;
        this.rbPlan = rbPlan;
        this.tvPlanMsisdn = tvPlanMsisdn;
        this.tvTitle = tvTitle;
        this.tvUserTag = tvUserTag;
    }

    @NonNull
    public static ConsumptionLineManagementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionLineManagementItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent, so the item's root is returned detached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionLineManagementItemBinding bind(@NonNull View view) {
        // Wraps an existing item view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for consumption_line_management_item; attachToRoot
        // true also adds it to root.
        return (ConsumptionLineManagementItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_line_management_item, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the caller places the view.
        return (ConsumptionLineManagementItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_line_management_item, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionLineManagementItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this item layout.
        return (ConsumptionLineManagementItemBinding)bind(component, view, R.layout.consumption_line_management_item);
    }

    /**
     * Abstract: storing the plan and refreshing dependent views belong to the implementing
     * subclass.
     */
    public abstract void setConsumptionPlan(@Nullable Plan consumptionPlan);

    @Nullable
    public Plan getConsumptionPlan() {
        // Returns whatever the implementation stored, or null if no plan was set.
        return mConsumptionPlan;
    }

    /**
     * The formatter is passed as a variable so bound expressions can use it.
     */
    public abstract void setPhoneNumberFormatter(@Nullable PhoneNumberFormatter phoneNumberFormatter);

    @Nullable
    public PhoneNumberFormatter getPhoneNumberFormatter() {
        return mPhoneNumberFormatter;
    }

    /**
     * Abstract setter for the item's adapter state; getState reads mState, null until assigned.
     */
    public abstract void setState(@Nullable ConsumptionLineManagementAdapter.State state);

    @Nullable
    public ConsumptionLineManagementAdapter.State getState() {
        return mState;
    }
}
