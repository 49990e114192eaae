/*
 * Gives typed access to the ace_catalog_page_activity layout: a root ConstraintLayout, a
 * NestedScrollView and an AceCatalogPageLayout, together with one bindable
 * AceCatalogPageViewModel. Every inflate and bind overload hands
 * R.layout.ace_catalog_page_activity to ViewDataBinding, which returns the concrete subclass that
 * implements setViewModel. getViewModel only returns the stored field, so it is null until a view
 * model has been set.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.ui.R;
import com.orange.omnis.universe.ace.ui.component.AceCatalogPageLayout;
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel;

public abstract class AceCatalogPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lAceCatalogDetail;

  @NonNull
  public final AceCatalogPageLayout lAcePage;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Written only through the subclass setViewModel; nothing in this class assigns it.
   */
  @Bindable
  protected AceCatalogPageViewModel mViewModel;

  /**
   * Keeps the three view references as given and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  public AceCatalogPageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lAceCatalogDetail, AceCatalogPageLayout lAcePage,
      NestedScrollView svMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lAceCatalogDetail = lAceCatalogDetail;
    this.lAcePage = lAcePage;
    this.svMain = svMain;
  }

  public abstract void setViewModel(@Nullable AceCatalogPageViewModel viewModel);

  @Nullable
  public AceCatalogPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout parameters, and
   * attachToRoot decides whether the inflated view is added to that parent.
   */
  @NonNull
  public static AceCatalogPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the parentless overload, both naming the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static AceCatalogPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceCatalogPageActivityBinding>inflateInternal(inflater, R.layout.ace_catalog_page_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static AceCatalogPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceCatalogPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AceCatalogPageActivityBinding>inflateInternal(inflater, R.layout.ace_catalog_page_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  public static AceCatalogPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from ace_catalog_page_activity, since that is the
   * layout id passed to ViewDataBinding.bind.
   */
  @Deprecated
  public static AceCatalogPageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AceCatalogPageActivityBinding)ViewDataBinding.bind(component, view, R.layout.ace_catalog_page_activity);
  }
}
