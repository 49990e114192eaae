/*
 * Declares the data binding type for the invoices list skeleton layout;
 * LayoutInvoicesListSkeletonBindingImpl in this package is its concrete subclass. The
 * non-deprecated inflate and bind overloads fill in the default binding component from
 * DataBindingUtil and forward to the overloads that take an explicit component. Those pass the
 * same layout resource to ViewDataBinding, which inflates or maps the view and returns the binding
 * instance.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

public abstract class LayoutInvoicesListSkeletonBinding extends ViewDataBinding {
  @NonNull
  public static LayoutInvoicesListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInvoicesListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInvoicesListSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoicesListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and attaches it to root only when attachToRoot
    // is true; a null component means no binding component is used.
    return ViewDataBinding.<LayoutInvoicesListSkeletonBinding>inflateInternal(inflater, InvoicesResources.layout.layout_invoices_list_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInvoicesListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInvoicesListSkeletonBinding>inflateInternal(inflater, InvoicesResources.layout.layout_invoices_list_skeleton, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInvoicesListSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding for this layout id, and the cast expects
    // that binding to be of this type.
    return (LayoutInvoicesListSkeletonBinding)bind(component, view, InvoicesResources.layout.layout_invoices_list_skeleton);
  }

  /**
   * _localFieldCount sets how many observable fields the subclass tracks; the concrete subclass
   * passes zero.
   */
  public LayoutInvoicesListSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
