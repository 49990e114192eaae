/*
 * Declares the typed binding for the loyalty skeleton content layout: five placeholder ImageView
 * fields, filled once by the subclass constructor, plus static inflate and bind entry points.
 * Every entry point resolves the layout R.layout.loyalty_skeleton_content through the data binding
 * framework, which picks the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.universe.loyalty.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.loyalty.ui.R;

public abstract class LoyaltySkeletonContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView skeletonButtonMain;
    @NonNull
    public final ImageView skeletonButtonSecondary;
    @NonNull
    public final ImageView skeletonInfoFirstLine;
    @NonNull
    public final ImageView skeletonInfoSecondLine;
    @NonNull
    public final ImageView skeletonInfoThirdLine;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks. The
     * views must already be found by the caller, because the fields are final.
     */
    public LoyaltySkeletonContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView skeletonButtonMain, ImageView skeletonButtonSecondary, ImageView skeletonInfoFirstLine,
        ImageView skeletonInfoSecondLine, ImageView skeletonInfoThirdLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonButtonMain = skeletonButtonMain;
        this.skeletonButtonSecondary = skeletonButtonSecondary;
        this.skeletonInfoFirstLine = skeletonInfoFirstLine;
        this.skeletonInfoSecondLine = skeletonInfoSecondLine;
        this.skeletonInfoThirdLine = skeletonInfoThirdLine;
    }

    /**
     * Inflates the layout into root when attachToRoot is true; when root is null, no parent layout
     * params are applied to the inflated root.
     */
    @NonNull
    public static LoyaltySkeletonContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoyaltySkeletonContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoyaltySkeletonContentBinding>inflateInternal(inflater, R.layout.loyalty_skeleton_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static LoyaltySkeletonContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoyaltySkeletonContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LoyaltySkeletonContentBinding>inflateInternal(inflater, R.layout.loyalty_skeleton_content, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, reusing its existing view tree
     * instead of inflating a new one.
     */
    public static LoyaltySkeletonContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltySkeletonContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LoyaltySkeletonContentBinding)bind(component, view, R.layout.loyalty_skeleton_content);
    }
}
