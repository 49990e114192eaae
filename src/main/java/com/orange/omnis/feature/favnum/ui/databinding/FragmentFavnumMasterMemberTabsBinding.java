/*
 * Declares the binding for the favorite-number member tabs screen: a view pager, a tab layout and
 * the included toolbar's binding, plus the bound view model. Every inflate and bind helper ends in
 * inflateInternal or bind for the fragment_favnum_master_member_tabs layout. Overloads without a
 * component pass DataBindingUtil's default component; subclasses supply setViewModel.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFavnumMasterMemberTabsBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view a subclass maps, like the other final view fields.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel; null until set.
     */
    @Bindable
    protected com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel mViewModel;
    /**
     * A binding for the included toolbar layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbar;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; it is passed straight to
     * ViewDataBinding.
     */
    public FragmentFavnumMasterMemberTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager pager
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel viewModel);
    @Nullable
    public com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFavnumMasterMemberTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavnumMasterMemberTabsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavnumMasterMemberTabsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit component typed as Object and do the actual
     * inflating or binding.
     */
    @Deprecated
    @NonNull
    public static FragmentFavnumMasterMemberTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentFavnumMasterMemberTabsBinding>inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_member_tabs, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentFavnumMasterMemberTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentFavnumMasterMemberTabsBinding>inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_member_tabs, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentFavnumMasterMemberTabsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentFavnumMasterMemberTabsBinding)bind(bindingComponent, view, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_member_tabs);
    }
}
