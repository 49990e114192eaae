/*
 * Binds the activity_invoices_payment layout, whose only exposed view is a fragment container, to
 * a ViewDataBinding. An instance comes either from inflating the layout with an inflate overload
 * or from wrapping an existing view with bind. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the matching overload that takes one, which
 * hands the layout id to ViewDataBinding.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

public abstract class ActivityInvoicesPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView invoicesActivityPaymentFragmentContainer;

  public ActivityInvoicesPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView invoicesActivityPaymentFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Supplied by the concrete subclass after it locates the view; it is final, so it cannot be
    // swapped for another container later.
    this.invoicesActivityPaymentFragmentContainer = invoicesActivityPaymentFragmentContainer;
  }

  @NonNull
  public static ActivityInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and root may be null.
    return ViewDataBinding.<ActivityInvoicesPaymentBinding>inflateInternal(inflater, InvoicesResources.layout.activity_invoices_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters.
    return ViewDataBinding.<ActivityInvoicesPaymentBinding>inflateInternal(inflater, InvoicesResources.layout.activity_invoices_payment, null, false, component);
  }

  public static ActivityInvoicesPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicesPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvoicesPaymentBinding)bind(component, view, InvoicesResources.layout.activity_invoices_payment);
  }
}
