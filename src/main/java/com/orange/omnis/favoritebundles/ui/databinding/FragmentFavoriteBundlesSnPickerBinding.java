/*
 * Base binding type for the fragment_favorite_bundles_sn_picker layout. It exposes the
 * RecyclerView and Toolbar found in that layout and holds the FavoriteBundlesSnListViewModel
 * variable, and the concrete subclass implements setViewModel to rebind the views. Static inflate
 * and bind methods create or attach an instance, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.favoritebundles.ui.fragment.snpicker.FavoriteBundlesSnListViewModel;

public abstract class FragmentFavoriteBundlesSnPickerBinding extends ViewDataBinding {
    public final RecyclerView favoriteBundlesSnPickerRecycler;
    public final Toolbar toolbar;
    /**
     * Marked bindable so that the subclass's notifyPropertyChanged for this variable reaches
     * observers of the binding.
     */
    @Bindable
    protected FavoriteBundlesSnListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    public FragmentFavoriteBundlesSnPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView favoriteBundlesSnPickerRecycler, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteBundlesSnPickerRecycler = favoriteBundlesSnPickerRecycler;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(com.orange.omnis.favoritebundles.ui.fragment.snpicker.FavoriteBundlesSnListViewModel viewModel);

    public com.orange.omnis.favoritebundles.ui.fragment.snpicker.FavoriteBundlesSnListViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentFavoriteBundlesSnPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent (null root, attachToRoot false), so the layout parameters of the
     * layout's root element are not applied.
     */
    public static FragmentFavoriteBundlesSnPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavoriteBundlesSnPickerBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentFavoriteBundlesSnPickerBinding>inflateInternal(inflater, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_sn_picker, null, false, component);
    }
    @Deprecated
    public static FragmentFavoriteBundlesSnPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentFavoriteBundlesSnPickerBinding>inflateInternal(inflater, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_sn_picker, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentFavoriteBundlesSnPickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavoriteBundlesSnPickerBinding bind(View view, Object component) {
        return (FragmentFavoriteBundlesSnPickerBinding)bind(component, view, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_sn_picker);
    }
}
