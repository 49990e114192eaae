/*
 * Declares the views and view-model variables that the Ace fragment layout exposes, and leaves to
 * a subclass how each variable is set. Every view reference is fixed when the binding is built,
 * while the two view models are held in @Bindable fields that the abstract setters fill. The
 * static inflate and bind methods create or attach a binding for the ace_fragment layout, using
 * either the default DataBindingComponent or one given by the caller.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.universe.DashboardUniversesViewModel;
import com.orange.omnis.universe.ace.ui.AceViewModel;
import com.orange.omnis.universe.ace.ui.R;

public abstract class AceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btMainLink;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ConstraintLayout lAceCatalog;

  @NonNull
  public final FrameLayout lAceMain;

  @NonNull
  public final LinearLayout lCatalogMainInformation;

  @NonNull
  public final RecyclerView rvCatalogItems;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvMainDescription;

  /**
   * Stored by setAceViewModel in the subclass and returned as is by getAceViewModel.
   */
  @Bindable
  protected AceViewModel mAceViewModel;

  @Bindable
  protected DashboardUniversesViewModel mDashboardUniversesViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
   * arrive in the order given here, not in layout order.
   */
  public AceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btMainLink, ImageView ivBackground, ImageView ivGradient,
      ConstraintLayout lAceCatalog, FrameLayout lAceMain, LinearLayout lCatalogMainInformation,
      RecyclerView rvCatalogItems, NestedScrollView svMain, TextView tvMainDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMainLink = btMainLink;
    this.ivBackground = ivBackground;
    this.ivGradient = ivGradient;
    this.lAceCatalog = lAceCatalog;
    this.lAceMain = lAceMain;
    this.lCatalogMainInformation = lCatalogMainInformation;
    this.rvCatalogItems = rvCatalogItems;
    this.svMain = svMain;
    this.tvMainDescription = tvMainDescription;
  }

  public abstract void setAceViewModel(@Nullable AceViewModel aceViewModel);

  @Nullable
  public AceViewModel getAceViewModel() {
    return mAceViewModel;
  }

  public abstract void setDashboardUniversesViewModel(@Nullable DashboardUniversesViewModel dashboardUniversesViewModel);

  @Nullable
  public DashboardUniversesViewModel getDashboardUniversesViewModel() {
    return mDashboardUniversesViewModel;
  }

  @NonNull
  public static AceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
    // ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ace_fragment and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ace_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ace_fragment, null, false, component);
  }

  public static AceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ace_fragment; binding a view from another layout
    // fails here.
    return (AceFragmentBinding)ViewDataBinding.bind(component, view, R.layout.ace_fragment);
  }
}
