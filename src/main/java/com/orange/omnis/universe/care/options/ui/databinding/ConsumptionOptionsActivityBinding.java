/*
 * Base binding of the consumption options screen. It holds final references to the root constraint
 * layout, the full-screen error layout, the fragment container, the skeleton loader and the
 * skeleton RecyclerView, plus the bindable ConsumptionOptionsViewModel.
 * ConsumptionOptionsActivityBindingImpl implements setViewModel and the view updates driven by the
 * view model's state and error LiveData. The static inflate and bind methods build a binding from
 * the consumption_options_activity layout, using the default DataBindingComponent unless one is
 * given.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

@SuppressWarnings("unused")
public abstract class ConsumptionOptionsActivityBinding extends ViewDataBinding {

    /**
     * Root of the layout; ConsumptionOptionsActivityBindingImpl passes bindings[0] here.
     */
    public final ConstraintLayout lConsumptionOptions;

    public final FullscreenErrorLayout lError;

    public final FrameLayout lFragmentContainer;

    public final SkeletonLayout lSkeletonLoading;

    /**
     * ConsumptionOptionsActivityBindingImpl finds this list by resource ID, and none of its
     * view-model updates touch it.
     */
    public final RecyclerView rvConsumptionMenuOptionSkeleton;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it, null until a view model is
     * set.
     */
    @Bindable
    protected com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many LiveData slots to track;
     * ConsumptionOptionsActivityBindingImpl passes 2, for state and error.
     */
    @SuppressWarnings("unused")
    public ConsumptionOptionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout lConsumptionOptions,
                                                FullscreenErrorLayout lError, FrameLayout lFragmentContainer, SkeletonLayout lSkeletonLoading,
                                                RecyclerView rvConsumptionMenuOptionSkeleton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lConsumptionOptions = lConsumptionOptions;
        this.lError = lError;
        this.lFragmentContainer = lFragmentContainer;
        this.lSkeletonLoading = lSkeletonLoading;
        this.rvConsumptionMenuOptionSkeleton = rvConsumptionMenuOptionSkeleton;
    }

    public abstract void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel viewModel);


    public com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on to the four-argument deprecated variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast narrows inflateInternal's general result and throws ClassCastException if the
        // binding is of another type.
        return (ConsumptionOptionsActivityBinding)
                ViewDataBinding.inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_options_activity, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return (ConsumptionOptionsActivityBinding)ViewDataBinding.inflateInternal(inflater,
                OptionsUiResourceIds.layout.consumption_options_activity, root, attachToRoot, component);
    }

    @Deprecated
    public static ConsumptionOptionsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id on an existing view; the cast
        // narrows it.
        return (ConsumptionOptionsActivityBinding)bind(component, view, OptionsUiResourceIds.layout.consumption_options_activity);
    }

    public static ConsumptionOptionsActivityBinding bind(@NonNull View view) {
        // Same as the deprecated variant with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
