/*
 * Connects the layout_invoices_payment_method_skeleton resource to a typed binding, either by
 * inflating the layout or by wrapping a view tree that already exists. Each convenience overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload passes this layout's id to ViewDataBinding's bind or inflateInternal and casts the
 * result to this type.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.R;

/**
 * Declares no view fields, so callers reach the layout only through getRoot(); the subclass holds
 * the single root view.
 */
public abstract class LayoutInvoicesPaymentMethodSkeletonBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  public LayoutInvoicesPaymentMethodSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutInvoicesPaymentMethodSkeletonBinding bind(@NonNull View view) {
    // getDefaultComponent() returns whatever component was registered with DataBindingUtil, which
    // is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInvoicesPaymentMethodSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
      ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoicesPaymentMethodSkeletonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for view; the cast assumes the view
    // tree came from this layout, so it gets this type or its subclass.
    return (LayoutInvoicesPaymentMethodSkeletonBinding)bind(bindingComponent, view, R.layout.layout_invoices_payment_method_skeleton);
  }

  @Deprecated
  public static LayoutInvoicesPaymentMethodSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutInvoicesPaymentMethodSkeletonBinding)inflateInternal(inflater, R.layout.layout_invoices_payment_method_skeleton, root, attachToRoot, bindingComponent);
  }

  public static LayoutInvoicesPaymentMethodSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoicesPaymentMethodSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, LayoutInflater drops the layout_ attributes of
    // the layout's root element, so they never take effect unless the caller sets layout params
    // when adding the view to a parent.
    return (LayoutInvoicesPaymentMethodSkeletonBinding)inflateInternal(inflater, R.layout.layout_invoices_payment_method_skeleton, null, false, bindingComponent);
  }
}
