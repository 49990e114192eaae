/*
 * Gives typed access to the two buttons and the container of the ace_catalog_item_link layout,
 * plus two bindable inputs: an outlined flag and a link name. Each inflate and bind overload
 * passes R.layout.ace_catalog_item_link to ViewDataBinding, which returns the concrete subclass
 * that implements the abstract setters. The getters only return the stored fields, which are null
 * until set.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.ui.R;

public abstract class AceCatalogItemLinkBinding extends ViewDataBinding {
  @NonNull
  public final Button btActionFull;

  @NonNull
  public final Button btActionOutlined;

  @NonNull
  public final FrameLayout lCatalogItemLink;

  /**
   * Boxed and possibly null; the subclass unboxes null to false, so the filled button is the one
   * shown.
   */
  @Bindable
  protected Boolean mIsOutlined;

  /**
   * When this is null, the subclass labels both buttons with the ace_catalog_item_default_button
   * string instead.
   */
  @Bindable
  protected String mLinkName;

  /**
   * Only keeps the view references; _localFieldCount is passed to ViewDataBinding as is.
   */
  public AceCatalogItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btActionFull, Button btActionOutlined, FrameLayout lCatalogItemLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionFull = btActionFull;
    this.btActionOutlined = btActionOutlined;
    this.lCatalogItemLink = lCatalogItemLink;
  }

  public abstract void setIsOutlined(@Nullable Boolean isOutlined);

  @Nullable
  public Boolean getIsOutlined() {
    return mIsOutlined;
  }

  public abstract void setLinkName(@Nullable String linkName);

  @Nullable
  public String getLinkName() {
    return mLinkName;
  }

  /**
   * A non-null root lends its layout parameters, and attachToRoot decides whether the view is
   * added to it.
   */
  @NonNull
  public static AceCatalogItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceCatalogItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceCatalogItemLinkBinding>inflateInternal(inflater, R.layout.ace_catalog_item_link, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is detached.
   */
  @NonNull
  public static AceCatalogItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceCatalogItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AceCatalogItemLinkBinding>inflateInternal(inflater, R.layout.ace_catalog_item_link, null, false, component);
  }

  /**
   * For a view already inflated from ace_catalog_item_link; the cast in the two-argument overload
   * relies on that.
   */
  public static AceCatalogItemLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceCatalogItemLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AceCatalogItemLinkBinding)ViewDataBinding.bind(component, view, R.layout.ace_catalog_item_link);
  }
}
