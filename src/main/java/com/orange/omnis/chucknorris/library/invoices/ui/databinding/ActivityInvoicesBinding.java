/*
 * Binds the activity_invoices layout, whose only exposed view is a fragment container, to a
 * ViewDataBinding. Callers get an instance in one of two ways: they inflate the layout through an
 * inflate overload, or they wrap an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one, and
 * those call into ViewDataBinding with the layout id.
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

public abstract class ActivityInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView invoicesActivityFragmentContainer;

  public ActivityInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView invoicesActivityFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete subclass finds the container in the inflated view tree and passes it in here;
    // the field is final, so it stays the same view for the binding's lifetime.
    this.invoicesActivityFragmentContainer = invoicesActivityFragmentContainer;
  }

  @NonNull
  public static ActivityInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityInvoicesBinding>inflateInternal(inflater, InvoicesResources.layout.activity_invoices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicesBinding>inflateInternal(inflater, InvoicesResources.layout.activity_invoices, null, false, component);
  }

  public static ActivityInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoicesBinding)bind(component, view, InvoicesResources.layout.activity_invoices);
  }
}
