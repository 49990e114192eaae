/*
 * Gives typed access to the views of the dashboard_fragment layout and holds two bindable models,
 * a MainViewModel and a DashboardViewModel. lAccountMerge is a nested binding for the included
 * account layout rather than a view, so its views and variables are reached through it. The
 * inflate and bind overloads work as for the other bindings, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. Both setters are abstract, so
 * a subclass decides how each model is stored and what refreshes when it changes; the getters only
 * return the stored fields.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.MainViewModel;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.dashboard.DashboardViewModel;
import com.orange.omnis.ui.component.viewpager.CustomViewPager;
import com.orange.omnis.ui.component.viewpager.DelegatedViewPager;

/**
 * Every view field and the nested binding are final and assigned once in the constructor.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGradientMask;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSmallLogo;

  @NonNull
  public final ImageView ivSwipeIndicator;

  @NonNull
  public final ImageView ivTopMask;

  @NonNull
  public final ConstraintLayout lAccount;

  /**
   * A binding object rather than a view: the account views are reached as lAccountMerge.btnSignIn
   * and so on, and its own setters drive them.
   */
  @NonNull
  public final DashboardAccountMergeBinding lAccountMerge;

  @NonNull
  public final FrameLayout lContent;

  @NonNull
  public final CoordinatorLayout lDashboard;

  @NonNull
  public final ConstraintLayout lMain;

  @NonNull
  public final LinearLayout lTopMask;

  @NonNull
  public final LinearLayoutCompat layoutToolbarMenuItemsContainer;

  /**
   * vpCards and vpContents are two separate pager components, each with its own type.
   */
  @NonNull
  public final CustomViewPager vpCards;

  @NonNull
  public final DelegatedViewPager vpContents;

  /**
   * Nullable until setMainViewModel is called; it is set independently of mViewModel.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Nullable until setViewModel is called.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * The nested binding arrives already built, alongside the resolved views, and every argument is
   * stored once.
   */
  public DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGradientMask, ImageView ivSearch, ImageView ivSmallLogo,
      ImageView ivSwipeIndicator, ImageView ivTopMask, ConstraintLayout lAccount,
      DashboardAccountMergeBinding lAccountMerge, FrameLayout lContent, CoordinatorLayout lDashboard,
      ConstraintLayout lMain, LinearLayout lTopMask,
      LinearLayoutCompat layoutToolbarMenuItemsContainer, CustomViewPager vpCards,
      DelegatedViewPager vpContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradientMask = ivGradientMask;
    this.ivSearch = ivSearch;
    this.ivSmallLogo = ivSmallLogo;
    this.ivSwipeIndicator = ivSwipeIndicator;
    this.ivTopMask = ivTopMask;
    this.lAccount = lAccount;
    this.lAccountMerge = lAccountMerge;
    this.lContent = lContent;
    this.lDashboard = lDashboard;
    this.lMain = lMain;
    this.lTopMask = lTopMask;
    this.layoutToolbarMenuItemsContainer = layoutToolbarMenuItemsContainer;
    this.vpCards = vpCards;
    this.vpContents = vpContents;
  }

  /**
   * An implementation must store the model in mMainViewModel and schedule a rebind for it to take
   * effect.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Like setMainViewModel, but for the DashboardViewModel stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dashboard_fragment through inflateInternal, with attachToRoot meaning the
    // same as in LayoutInflater.inflate.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  public static DashboardFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so the deprecated overload below performs the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the result is cast to this
    // type.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
