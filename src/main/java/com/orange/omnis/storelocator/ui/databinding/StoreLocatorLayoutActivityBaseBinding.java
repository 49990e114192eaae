/*
 * Declares the abstract data binding for the store locator base layout: a ConstraintLayout
 * container, a FrameLayout content slot and a LoadingLayout, plus one bindable Boolean that a
 * subclass applies to the views. Every static factory ends in ViewDataBinding.inflateInternal or
 * the inherited bind, using the store_locator_layout_activity_base layout ID. When the caller
 * gives no component, DataBindingUtil's default component is passed. The concrete subclass that is
 * returned comes from the data binding runtime's lookup for that layout.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.component.LoadingLayout;

public abstract class StoreLocatorLayoutActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStoreLocatorBaseContainer;

  @NonNull
  public final FrameLayout flStoreLocatorContent;

  @NonNull
  public final LoadingLayout llStoreLocatorLoadingLayout;

  /**
   * Backing field for the isLoadingLayoutRequested variable; it stays null until the setter runs,
   * and the getter returns it as is, null included.
   */
  @Bindable
  protected Boolean mIsLoadingLayoutRequested;

  public StoreLocatorLayoutActivityBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStoreLocatorBaseContainer,
      FrameLayout flStoreLocatorContent, LoadingLayout llStoreLocatorLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoreLocatorBaseContainer = clStoreLocatorBaseContainer;
    this.flStoreLocatorContent = flStoreLocatorContent;
    this.llStoreLocatorLoadingLayout = llStoreLocatorLoadingLayout;
  }

  /**
   * The subclass shown in this package stores the value in mIsLoadingLayoutRequested, marks it
   * dirty and requests a rebind, so the views update on the next binding pass and not at once.
   */
  public abstract void setIsLoadingLayoutRequested(@Nullable Boolean isLoadingLayoutRequested);

  @Nullable
  public Boolean getIsLoadingLayoutRequested() {
    return mIsLoadingLayoutRequested;
  }

  @NonNull
  public static StoreLocatorLayoutActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreLocatorLayoutActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view binding factories, this passes attachToParent straight to the data
    // binding inflate, so the framework attaches the root itself when it is true.
    return ViewDataBinding.<StoreLocatorLayoutActivityBaseBinding>inflateInternal(inflater, R.layout.store_locator_layout_activity_base, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<StoreLocatorLayoutActivityBaseBinding>inflateInternal(inflater, R.layout.store_locator_layout_activity_base, null, false, component);
  }

  @NonNull
  public static StoreLocatorLayoutActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutActivityBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's ID and casts the ViewDataBinding
    // it returns to this type.
    return (StoreLocatorLayoutActivityBaseBinding)bind(component, view, R.layout.store_locator_layout_activity_base);
  }
}
