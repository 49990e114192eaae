/*
 * Declares the typed view fields and the ViewModel slot for the
 * consumption_option_unsubscription_activity layout, with static factories that inflate or bind
 * that layout and return this abstract type. A concrete subclass fills the final fields through
 * the constructor and implements setViewModel. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.option.unsubscription.ConsumptionOptionUnsubscriptionViewModel;

public abstract class ConsumptionOptionUnsubscriptionActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btUnsubscribe;
    @NonNull
    public final android.widget.ImageView ivDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lConsumptionOptionDetail;
    @NonNull
    public final com.orange.omnis.ui.component.error.ErrorLayout lError;
    @NonNull
    public final com.orange.omnis.ui.component.LoadingLayout lLoading;
    @NonNull
    public final android.widget.FrameLayout lOptionHeader;
    @NonNull
    public final androidx.core.widget.NestedScrollView svConsumptionOptionDetail;
    @NonNull
    public final android.widget.TextView tvDescription;

    @Bindable
    public ConsumptionOptionUnsubscriptionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots in the subclass, which passes 2. Each view
     * field is assigned once here and cannot change afterwards.
     */
    public ConsumptionOptionUnsubscriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btUnsubscribe
        , android.widget.ImageView ivDivider
        , androidx.constraintlayout.widget.ConstraintLayout lConsumptionOptionDetail
        , com.orange.omnis.ui.component.error.ErrorLayout lError
        , com.orange.omnis.ui.component.LoadingLayout lLoading
        , android.widget.FrameLayout lOptionHeader
        , androidx.core.widget.NestedScrollView svConsumptionOptionDetail
        , android.widget.TextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btUnsubscribe = btUnsubscribe;
        this.ivDivider = ivDivider;
        this.lConsumptionOptionDetail = lConsumptionOptionDetail;
        this.lError = lError;
        this.lLoading = lLoading;
        this.lOptionHeader = lOptionHeader;
        this.svConsumptionOptionDetail = svConsumptionOptionDetail;
        this.tvDescription = tvDescription;
    }
    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ConsumptionOptionUnsubscriptionViewModel viewModel);
    @Nullable
    public ConsumptionOptionUnsubscriptionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ConsumptionOptionUnsubscriptionActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component; root and attachToRoot
        // keep LayoutInflater's meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionUnsubscriptionActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionUnsubscriptionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionUnsubscriptionActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, cast to this type.
        return androidx.databinding.ViewDataBinding.<ConsumptionOptionUnsubscriptionActivityBinding>inflateInternal(inflater, R.layout.consumption_option_unsubscription_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionUnsubscriptionActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ConsumptionOptionUnsubscriptionActivityBinding>inflateInternal(inflater, R.layout.consumption_option_unsubscription_activity, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionUnsubscriptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view of this layout and casts it to this type.
        return (ConsumptionOptionUnsubscriptionActivityBinding)bind(component, view, R.layout.consumption_option_unsubscription_activity);
    }
}
