/*
 * Declares the binding type for the skeleton layout, which exposes its single SkeletonLayout view.
 * It also offers static factories that either inflate that layout or bind a view already inflated
 * from it. The overloads without a component use the default component from DataBindingUtil, and
 * the deprecated overloads take the component explicitly.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFavoriteBundlesWidgetSkeletonBinding extends ViewDataBinding {

    public final com.orange.omnis.ui.component.SkeletonLayout favoriteBundlesWidgetSkeletonLayout;

    /**
     * The local field count is passed straight to ViewDataBinding; the concrete binding passes 0.
     */
    public LayoutFavoriteBundlesWidgetSkeletonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.orange.omnis.ui.component.SkeletonLayout favoriteBundlesWidgetSkeletonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteBundlesWidgetSkeletonLayout = favoriteBundlesWidgetSkeletonLayout;
    }

    public static LayoutFavoriteBundlesWidgetSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so the parent and the
        // attach flag go to inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFavoriteBundlesWidgetSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFavoriteBundlesWidgetSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutFavoriteBundlesWidgetSkeletonBinding>inflateInternal(inflater, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_widget_skeleton, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutFavoriteBundlesWidgetSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and does not attach the result anywhere.
        return ViewDataBinding.<LayoutFavoriteBundlesWidgetSkeletonBinding>inflateInternal(inflater, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_widget_skeleton, null, false, component);
    }

    public static LayoutFavoriteBundlesWidgetSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFavoriteBundlesWidgetSkeletonBinding bind(@NonNull View view, Object component) {
        // Casts the result of the base bind to this type, with the view expected to be the root of
        // the skeleton layout.
        return (LayoutFavoriteBundlesWidgetSkeletonBinding)bind(component, view, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_widget_skeleton);
    }
}
