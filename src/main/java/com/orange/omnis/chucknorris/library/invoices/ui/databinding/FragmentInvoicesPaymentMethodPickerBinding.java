/*
 * Declares the typed view handles and the bindable view-model slot for the payment method picker
 * layout, and leaves setViewModel to a concrete subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout fragment_invoices_payment_method_picker.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The included
 * skeleton layout is exposed as its own binding object, not as a raw view.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm.InvoicesPaymentMethodPickerViewModel;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public abstract class FragmentInvoicesPaymentMethodPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FullscreenErrorLayout invoicesPaymentMethodErrorLayout;

  @NonNull
  public final CoordinatorLayout invoicesPaymentMethodPickerContainer;

  @NonNull
  public final LayoutInvoicesPaymentMethodSkeletonBinding invoicesPaymentMethodSkeletonContent;

  @NonNull
  public final ComposeView invoicesPaymentMethodSuccessLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected InvoicesPaymentMethodPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; all view arguments
   * come from the subclass's mapped bindings array.
   */
  public FragmentInvoicesPaymentMethodPickerBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull AppBarLayout appBarLayout,
      @NonNull FullscreenErrorLayout invoicesPaymentMethodErrorLayout,
      @NonNull CoordinatorLayout invoicesPaymentMethodPickerContainer,
      @NonNull LayoutInvoicesPaymentMethodSkeletonBinding invoicesPaymentMethodSkeletonContent,
      @NonNull ComposeView invoicesPaymentMethodSuccessLayout, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.invoicesPaymentMethodErrorLayout = invoicesPaymentMethodErrorLayout;
    this.invoicesPaymentMethodPickerContainer = invoicesPaymentMethodPickerContainer;
    this.invoicesPaymentMethodSkeletonContent = invoicesPaymentMethodSkeletonContent;
    this.invoicesPaymentMethodSuccessLayout = invoicesPaymentMethodSuccessLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable InvoicesPaymentMethodPickerViewModel viewModel);

  @Nullable
  public InvoicesPaymentMethodPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoicesPaymentMethodPickerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicesPaymentMethodPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesPaymentMethodPickerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, InvoicesResources.layout.fragment_invoices_payment_method_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesPaymentMethodPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no parent layout params and the
    // caller must attach it.
    return ViewDataBinding.<FragmentInvoicesPaymentMethodPickerBinding>inflateInternal(inflater, InvoicesResources.layout.fragment_invoices_payment_method_picker, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must be the root of
   * this layout.
   */
  public static FragmentInvoicesPaymentMethodPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesPaymentMethodPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding mapper resolves this layout id to this type.
    return (FragmentInvoicesPaymentMethodPickerBinding)bind(component, view, InvoicesResources.layout.fragment_invoices_payment_method_picker);
  }
}
