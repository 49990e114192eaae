/*
 * Declares the binding for the member lists layout. It holds a banner header, an error layout, a
 * skeleton list, a label, the lists RecyclerView, an optional toolbar and a bindable view model.
 * Its static factories inflate or bind that layout. The short forms pass the default component to
 * the longer ones, which take the layout id.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.BannerLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMemberListsBinding extends ViewDataBinding {
    /**
     * headerTile, listsSkeleton and toolbar may be null, so code using them must check first. The
     * other views are marked non-null.
     */
    @Nullable
    public final BannerLayout headerTile;
    @NonNull
    public final ErrorLayout lError;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView listsSkeleton;
    @NonNull
    public final android.widget.TextView memberListsLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberListsView;

    /**
     * Assigned only by a subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected FavoriteNumbersViewModel mViewModel;
    @Nullable
    public final ToolbarComponentBinding toolbar;

    /**
     * Each mapped view is stored exactly as passed. Nullable arguments stay null when the view is
     * absent from the layout.
     */
    public FragmentFavnumMemberListsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerLayout headerTile
        , ErrorLayout lError
        , androidx.recyclerview.widget.RecyclerView listsSkeleton
        , android.widget.TextView memberListsLabel
        , androidx.recyclerview.widget.RecyclerView memberListsView
        , ToolbarComponentBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTile = headerTile;
        this.lError = lError;
        this.listsSkeleton = listsSkeleton;
        this.memberListsLabel = memberListsLabel;
        this.memberListsView = memberListsView;
        this.toolbar = toolbar;
    }
    /**
     * How a new view model reaches the views is left to the implementing subclass.
     */
    public abstract void setViewModel(@Nullable FavoriteNumbersViewModel ViewModel);
    @Nullable
    public FavoriteNumbersViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When attachToRoot is false, root is used only for layout parameters and the inflated view
     * stays detached.
     */
    @NonNull
    public static FragmentFavnumMemberListsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentFavnumMemberListsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view of this layout using the default component.
     */
    @NonNull
    public static FragmentFavnumMemberListsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate overloads end here, passing the layout id and the component to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentFavnumMemberListsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFavnumMemberListsBinding>inflateInternal(inflater, R.layout.fragment_favnum_member_lists, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFavnumMemberListsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFavnumMemberListsBinding>inflateInternal(inflater, R.layout.fragment_favnum_member_lists, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFavnumMemberListsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFavnumMemberListsBinding)bind(component, view, R.layout.fragment_favnum_member_lists);
    }
}
