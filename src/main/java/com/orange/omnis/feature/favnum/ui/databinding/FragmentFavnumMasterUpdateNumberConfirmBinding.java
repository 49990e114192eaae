/*
 * Declares the binding for the favorite-number update confirmation screen. It holds the update
 * button, two included confirmation item bindings, the toolbar binding, the fees text and two
 * header texts, together with the bound view model. Every view field is final and filled once by
 * the constructor from views a subclass locates; setViewModel is left to that subclass. The
 * inflate and bind helpers all target fragment_favnum_master_update_number_confirm. Those without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the actual work.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFavnumMasterUpdateNumberConfirmBinding extends ViewDataBinding {
    @NonNull
    public final com.orange.omnis.ui.component.LoadingButton btUpdate;
    /**
     * The add and remove fields share the FavnumMasterItemConfirmBinding type, so the same item
     * layout appears twice; each field reaches its own copy.
     */
    @NonNull
    public final com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding itemToAddConfirm;
    @NonNull
    public final com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding itemToRemoveConfirm;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until
     * set.
     */
    @Bindable
    protected com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel mViewModel;
    /**
     * A binding for the included toolbar layout, not a plain view.
     */
    @NonNull
    public final com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbar;
    @NonNull
    public final android.widget.TextView tvFees;
    @NonNull
    public final android.widget.TextView tvHeaderToAddTitle;
    @NonNull
    public final android.widget.TextView tvHeaderToRemoveTitle;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, passed straight to
     * ViewDataBinding; the views come already located.
     */
    public FragmentFavnumMasterUpdateNumberConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.orange.omnis.ui.component.LoadingButton btUpdate
        , com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding itemToAddConfirm
        , com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding itemToRemoveConfirm
        , com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbar
        , android.widget.TextView tvFees
        , android.widget.TextView tvHeaderToAddTitle
        , android.widget.TextView tvHeaderToRemoveTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.itemToAddConfirm = itemToAddConfirm;
    this.itemToRemoveConfirm = itemToRemoveConfirm;
    this.toolbar = toolbar;
    this.tvFees = tvFees;
    this.tvHeaderToAddTitle = tvHeaderToAddTitle;
    this.tvHeaderToRemoveTitle = tvHeaderToRemoveTitle;
    }
    /**
     * The subclass decides whether setting the model marks flags and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel viewModel);
    @Nullable
    public com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFavnumMasterUpdateNumberConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavnumMasterUpdateNumberConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavnumMasterUpdateNumberConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object here and is passed unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentFavnumMasterUpdateNumberConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentFavnumMasterUpdateNumberConfirmBinding>inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_update_number_confirm, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentFavnumMasterUpdateNumberConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentFavnumMasterUpdateNumberConfirmBinding>inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_update_number_confirm, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentFavnumMasterUpdateNumberConfirmBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds the view against this layout id with the given component and casts the result to
        // this type.
        return (FragmentFavnumMasterUpdateNumberConfirmBinding)bind(bindingComponent, view, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_update_number_confirm);
    }
}
