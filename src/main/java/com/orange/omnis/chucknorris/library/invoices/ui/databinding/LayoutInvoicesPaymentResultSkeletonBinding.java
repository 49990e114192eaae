/*
 * Connects the layout_invoices_payment_result_skeleton resource to a typed binding, either by
 * inflating it or by wrapping an existing view tree. Each convenience overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * this layout's id to ViewDataBinding's bind or inflateInternal, then casts what comes back to
 * this type.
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
 * Has no view fields, so the layout is reachable only through getRoot(); the subclass keeps the
 * SkeletonLayout root.
 */
public abstract class LayoutInvoicesPaymentResultSkeletonBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields the binding tracks; the concrete subclass passes
   * 0.
   */
  public LayoutInvoicesPaymentResultSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutInvoicesPaymentResultSkeletonBinding bind(@NonNull View view) {
    // The default component can be null if none was registered with DataBindingUtil; it is passed
    // on as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInvoicesPaymentResultSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
      ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoicesPaymentResultSkeletonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from this layout, since the layout id decides which
    // binding the library creates for it.
    return (LayoutInvoicesPaymentResultSkeletonBinding)bind(bindingComponent, view, R.layout.layout_invoices_payment_result_skeleton);
  }

  @Deprecated
  public static LayoutInvoicesPaymentResultSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutInvoicesPaymentResultSkeletonBinding)inflateInternal(inflater, R.layout.layout_invoices_payment_result_skeleton, root, attachToRoot, bindingComponent);
  }

  public static LayoutInvoicesPaymentResultSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoicesPaymentResultSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false makes LayoutInflater ignore the root element's layout_
    // attributes, so sizing comes from the parent the caller later adds it to.
    return (LayoutInvoicesPaymentResultSkeletonBinding)inflateInternal(inflater, R.layout.layout_invoices_payment_result_skeleton, null, false, bindingComponent);
  }
}
