/*
 * Declares the data-binding contract for the customer-support options screen, exposing the
 * layout's toolbar and a bindable view model. The three-argument and one-argument inflate
 * overloads and bind(View) pass DataBindingUtil's default component to the overloads that take
 * one. Those overloads hand the activity_customer_support_options layout id to ViewDataBinding,
 * which inflates or binds the views. Storing the view model and updating the views are left to a
 * subclass such as ActivityCustomerSupportOptionsBindingImpl.
 */
package com.orange.omnis.customersupport.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.customersupport.ui.AppResources;
import com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsViewModel;

public abstract class ActivityCustomerSupportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel; the subclass's setViewModel writes it, marks it dirty and requests a
   * rebind, so assigning the field directly would skip the view update.
   */
  @Bindable
  public CustomerSupportOptionsViewModel mViewModel;

  public ActivityCustomerSupportOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the views the subclass maps at construction and never reassigned.
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CustomerSupportOptionsViewModel viewModel);

  @Nullable
  public CustomerSupportOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerSupportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerSupportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSupportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds; root and attachToRoot are passed
    // through to the inflation.
    return ViewDataBinding.<ActivityCustomerSupportOptionsBinding>inflateInternal(inflater, AppResources.layout.activity_customer_support_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSupportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated views detached, so the caller must
    // add the root view itself.
    return ViewDataBinding.<ActivityCustomerSupportOptionsBinding>inflateInternal(inflater, AppResources.layout.activity_customer_support_options, null, false, component);
  }

  public static ActivityCustomerSupportOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerSupportOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the cast
    // narrows the result to this type.
    return (ActivityCustomerSupportOptionsBinding)bind(component, view, AppResources.layout.activity_customer_support_options);
  }
}
