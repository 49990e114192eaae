/*
 * Gives typed access to the views of the ace_catalog_item layout and holds the two bindable inputs
 * that drive them: a catalog item and a background flag. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ace_catalog_item,
 * and that call returns the concrete subclass that fills these fields. The setters are abstract,
 * so storing a value and scheduling a redraw is the subclass's job. The getters here only read
 * back the protected fields.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.domain.AceCatalogItem;
import com.orange.omnis.universe.ace.ui.R;

public abstract class AceCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lAceCatalogItem;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameWhite;

  /**
   * Written only through the subclass setter, so the getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected AceCatalogItem mCatalogItem;

  /**
   * Boxed, so it can be null; the subclass unboxes null to false, which gives the plain title and
   * the chevron colour.
   */
  @Bindable
  protected Boolean mHasBackground;

  /**
   * Only stores the view references it is handed; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public AceCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevron, ImageView ivIcon, ConstraintLayout lAceCatalogItem,
      FrameLayout lMenuIcon, TextView tvItemName, TextView tvItemNameWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.lAceCatalogItem = lAceCatalogItem;
    this.lMenuIcon = lMenuIcon;
    this.tvItemName = tvItemName;
    this.tvItemNameWhite = tvItemNameWhite;
  }

  public abstract void setCatalogItem(@Nullable AceCatalogItem catalogItem);

  @Nullable
  public AceCatalogItem getCatalogItem() {
    return mCatalogItem;
  }

  public abstract void setHasBackground(@Nullable Boolean hasBackground);

  @Nullable
  public Boolean getHasBackground() {
    return mHasBackground;
  }

  /**
   * With a non-null root, LayoutInflater takes layout parameters from that parent and adds the
   * view to it only when attachToRoot is true; the default binding component is supplied here.
   */
  @NonNull
  public static AceCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceCatalogItemBinding>inflateInternal(inflater, R.layout.ace_catalog_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * parent layout parameters.
   */
  @NonNull
  public static AceCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AceCatalogItemBinding>inflateInternal(inflater, R.layout.ace_catalog_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument overload assumes the view
   * comes from ace_catalog_item.
   */
  public static AceCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceCatalogItemBinding)ViewDataBinding.bind(component, view, R.layout.ace_catalog_item);
  }
}
