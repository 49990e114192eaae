/*
 * Base binding type for one row of the bundle picker list, the item_favorite_bundles_bundle_picker
 * layout. It exposes the row's container, name and price texts, image and radio button, and holds
 * the Option shown in the row. setBundle is abstract, so a concrete subclass decides how the
 * Option is written into the views. The inflate overloads create a new row, the bind overloads
 * wrap a view already inflated from this layout, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.orange.omnis.universe.care.options.domain.Option;

public abstract class ItemFavoriteBundlesBundlePickerBinding extends ViewDataBinding {
    public final ConstraintLayout itemFavoriteBundlesBundlePicker;
    public final AppCompatTextView itemFavoriteBundlesBundlePickerBundleNameTextView;
    public final AppCompatImageView itemFavoriteBundlesBundlePickerImageView;
    public final AppCompatTextView itemFavoriteBundlesBundlePickerPriceTextView;
    public final MaterialRadioButton itemFavoriteBundlesBundlePickerRadioButton;
    /**
     * The row's data; it is bindable, so the subclass can notify observers when a different Option
     * is set.
     */
    @Bindable
    protected Option mBundle;

    /**
     * Receives the views that the subclass has already located in the inflated row;
     * _localFieldCount is the number of observable fields that subclass watches.
     */
    public ItemFavoriteBundlesBundlePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemFavoriteBundlesBundlePicker, AppCompatTextView itemFavoriteBundlesBundlePickerBundleNameTextView
        , AppCompatImageView itemFavoriteBundlesBundlePickerImageView, AppCompatTextView itemFavoriteBundlesBundlePickerPriceTextView
        , MaterialRadioButton itemFavoriteBundlesBundlePickerRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFavoriteBundlesBundlePicker = itemFavoriteBundlesBundlePicker;
        this.itemFavoriteBundlesBundlePickerBundleNameTextView = itemFavoriteBundlesBundlePickerBundleNameTextView;
        this.itemFavoriteBundlesBundlePickerImageView = itemFavoriteBundlesBundlePickerImageView;
        this.itemFavoriteBundlesBundlePickerPriceTextView = itemFavoriteBundlesBundlePickerPriceTextView;
        this.itemFavoriteBundlesBundlePickerRadioButton = itemFavoriteBundlesBundlePickerRadioButton;
    }

    /**
     * Implemented by the subclass, which stores the Option and schedules the views to be rebound
     * from it.
     */
    public abstract void setBundle(com.orange.omnis.universe.care.options.domain.Option bundle);

    public com.orange.omnis.universe.care.options.domain.Option getBundle() {
        return mBundle;
    }

    /**
     * With a parent and attachToRoot false, the row takes layout parameters from the parent but is
     * not added to it, so the caller must add it.
     */
    public static ItemFavoriteBundlesBundlePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the row without a parent, so the layout parameters of the layout's root element are
     * ignored.
     */
    public static ItemFavoriteBundlesBundlePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoriteBundlesBundlePickerBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemFavoriteBundlesBundlePickerBinding>inflateInternal(inflater, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.item_favorite_bundles_bundle_picker, null, false, component);
    }
    @Deprecated
    public static ItemFavoriteBundlesBundlePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFavoriteBundlesBundlePickerBinding>inflateInternal(inflater, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.item_favorite_bundles_bundle_picker, root, attachToRoot, component);
    }
    /**
     * Wraps an existing row view without inflating a new one.
     */
    public static ItemFavoriteBundlesBundlePickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoriteBundlesBundlePickerBinding bind(View view, Object component) {
        // The layout id selects the matching concrete binding; the cast assumes the view was
        // inflated from this layout.
        return (ItemFavoriteBundlesBundlePickerBinding)bind(component, view, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.item_favorite_bundles_bundle_picker);
    }
}
