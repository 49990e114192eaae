/*
 * Base data binding for the consumption options fragment layout. It holds the no-result layout,
 * the options RecyclerView and a bindable ConsumptionOptionsViewModel. Subclasses implement
 * setViewModel, and getViewModel returns the field they write. Static inflate and bind methods
 * build the binding from the consumption_options_fragment layout, default to DataBindingUtil's
 * default component, and cast the general result to this type.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.NoResultLayout;
import com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

public abstract class ConsumptionOptionsFragmentBinding extends ViewDataBinding {

    /**
     * Both view references are final and assigned once from the constructor arguments.
     */
    public final NoResultLayout lNoOptions;

    public final RecyclerView rvOptions;

    /**
     * Null until a subclass's setViewModel stores a view model.
     */
    @Bindable
    protected ConsumptionOptionsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed slots.
     */
    @SuppressWarnings("unused")
    public ConsumptionOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, NoResultLayout lNoOptions,
                                                RecyclerView rvOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lNoOptions = lNoOptions;
        this.rvOptions = rvOptions;
    }

    public abstract void setViewModel(@Nullable ConsumptionOptionsViewModel viewModel);


    public ConsumptionOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on to the four-argument deprecated form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast narrows inflateInternal's general result; a binding of another type throws
        // ClassCastException.
        return (ConsumptionOptionsFragmentBinding)
                ViewDataBinding.inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_options_fragment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return (ConsumptionOptionsFragmentBinding)ViewDataBinding.inflateInternal(inflater,
                OptionsUiResourceIds.layout.consumption_options_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static ConsumptionOptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id on an already inflated view,
        // and the cast narrows it.
        return (ConsumptionOptionsFragmentBinding)bind(component, view, OptionsUiResourceIds.layout.consumption_options_fragment);
    }

    public static ConsumptionOptionsFragmentBinding bind(@NonNull View view) {
        // Same as the deprecated variant with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
