/*
 * Declares the base binding for one emergency service row. It keeps final references to the
 * chevron, the row container, the icon and five text views, plus two bindable inputs: a quantity
 * formatter and the emergency service shown. The setters are left to a subclass, which turns each
 * assignment into a rebind, and the getters return the stored fields. The inflate and bind methods
 * all go through the data binding library with the consumption_emergency_service_item layout. The
 * shorter overloads supply the default binding component.
 */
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

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.universe.care.domain.EmergencyService;
import com.orange.omnis.universe.care.ui.R;

/**
 * With a null emergency service, the implementation hides the bundle fee, credit fee, date and
 * price views, because each of their visibility conditions resolves to false.
 */
public abstract class ConsumptionEmergencyServiceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final ConstraintLayout lConsumptionEmergencyItem;

    @NonNull
    public final IconLayout lIcon;

    @NonNull
    public final TextView tvEmergencyBundleFees;

    @NonNull
    public final TextView tvEmergencyCreditFees;

    @NonNull
    public final TextView tvEmergencyDate;

    @NonNull
    public final TextView tvEmergencyPrice;

    @NonNull
    public final TextView tvEmergencyVolume;

    /**
     * The implementation uses it for the price, volume and credit fee texts. Replacing it alone
     * reformats those three views and leaves visibility alone.
     */
    @Bindable
    public QuantityFormatter mQuantityFormatter;

    /**
     * The service's type, fees flag and validity decide which of the optional views are visible.
     */
    @Bindable
    public EmergencyService mEmergencyService;

    /**
     * The views are stored in constructor order, so a subclass must pass them from the matching
     * slots of its bindings array.
     */
    public ConsumptionEmergencyServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChevron, ConstraintLayout lConsumptionEmergencyItem, IconLayout lIcon, TextView tvEmergencyBundleFees, TextView tvEmergencyCreditFees, TextView tvEmergencyDate, TextView tvEmergencyPrice, TextView tvEmergencyVolume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.lConsumptionEmergencyItem = lConsumptionEmergencyItem;
        this.lIcon = lIcon;
        this.tvEmergencyBundleFees = tvEmergencyBundleFees;
        this.tvEmergencyCreditFees = tvEmergencyCreditFees;
        this.tvEmergencyDate = tvEmergencyDate;
        this.tvEmergencyPrice = tvEmergencyPrice;
        this.tvEmergencyVolume = tvEmergencyVolume;
    }

    public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

    @Nullable
    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    public abstract void setEmergencyService(@Nullable EmergencyService emergencyService);

    @Nullable
    public EmergencyService getEmergencyService() {
        return mEmergencyService;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. With true, the row is added
     * to root at once.
     */
    @NonNull
    public static ConsumptionEmergencyServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionEmergencyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionEmergencyServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConsumptionEmergencyServiceItemBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionEmergencyServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the layout parameters on the row's XML root are not resolved
        // against any container.
        return ViewDataBinding.<ConsumptionEmergencyServiceItemBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_item, null, false, component);
    }

    public static ConsumptionEmergencyServiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsumptionEmergencyServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a consumption_emergency_service_item layout.
        return (ConsumptionEmergencyServiceItemBinding)bind(component, view, R.layout.consumption_emergency_service_item);
    }
}
