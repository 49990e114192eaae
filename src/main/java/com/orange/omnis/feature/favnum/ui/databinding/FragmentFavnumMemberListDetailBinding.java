/*
 * Declares the binding for the member list detail layout. It holds a RecyclerView, an optional
 * toolbar binding and a bindable view model, with static factories that inflate or bind that
 * layout. The short factories pass the default binding component to the longer ones, which call
 * inflateInternal or bind with the layout id.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMemberListDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberListDetailView;

    /**
     * Held here so getViewModel can return it. Only subclasses assign it, through setViewModel.
     */
    @Bindable
    protected FavoriteNumbersViewModel mViewModel;
    /**
     * Null when the layout has no toolbar view, so callers must check before use.
     */
    @Nullable
    public final ToolbarComponentBinding toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already mapped from the root.
     */
    public FragmentFavnumMemberListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView memberListDetailView
        , ToolbarComponentBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberListDetailView = memberListDetailView;
        this.toolbar = toolbar;
    }
    /**
     * Each subclass decides whether setting the view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FavoriteNumbersViewModel ViewModel);
    @Nullable
    public FavoriteNumbersViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static FragmentFavnumMemberListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavnumMemberListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    @NonNull
    public static FragmentFavnumMemberListDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every other inflate overload ends here, passing the layout id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentFavnumMemberListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFavnumMemberListDetailBinding>inflateInternal(inflater, R.layout.fragment_favnum_member_list_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFavnumMemberListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFavnumMemberListDetailBinding>inflateInternal(inflater, R.layout.fragment_favnum_member_list_detail, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFavnumMemberListDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFavnumMemberListDetailBinding)bind(component, view, R.layout.fragment_favnum_member_list_detail);
    }
}
