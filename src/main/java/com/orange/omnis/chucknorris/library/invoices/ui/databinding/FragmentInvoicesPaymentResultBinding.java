/*
 * Declares the typed view handles and the bindable view-model slot for the payment result layout,
 * and leaves setViewModel to a concrete subclass. The handles cover an error layout, a title, an
 * image, a RecyclerView, a FrameLayout, a primary and a secondary button, and an included skeleton
 * exposed as its own binding. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout fragment_invoices_payment_result. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.vm.InvoicesPaymentResultViewModel;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public abstract class FragmentInvoicesPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout invoicesPaymentMethodPickerContainer;

  @NonNull
  public final FullscreenErrorLayout invoicesPaymentResultErrorLayout;

  @NonNull
  public final ImageView invoicesPaymentResultImage;

  @NonNull
  public final Button invoicesPaymentResultPrimaryButton;

  @NonNull
  public final RecyclerView invoicesPaymentResultRecyclerView;

  @NonNull
  public final FrameLayout invoicesPaymentResultScrollView;

  @NonNull
  public final Button invoicesPaymentResultSecondaryButton;

  /**
   * The included skeleton layout is held as a nested binding, so its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutInvoicesPaymentResultSkeletonBinding invoicesPaymentResultSkeletonContent;

  @NonNull
  public final AppCompatTextView invoicesPaymentResultTitle;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns whatever was last
   * set, or null.
   */
  @Bindable
  protected InvoicesPaymentResultViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view arguments come from the subclass's mapped bindings array.
   */
  public FragmentInvoicesPaymentResultBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull CoordinatorLayout invoicesPaymentMethodPickerContainer,
      @NonNull FullscreenErrorLayout invoicesPaymentResultErrorLayout,
      @NonNull ImageView invoicesPaymentResultImage,
      @NonNull Button invoicesPaymentResultPrimaryButton,
      @NonNull RecyclerView invoicesPaymentResultRecyclerView,
      @NonNull FrameLayout invoicesPaymentResultScrollView,
      @NonNull Button invoicesPaymentResultSecondaryButton,
      @NonNull LayoutInvoicesPaymentResultSkeletonBinding invoicesPaymentResultSkeletonContent,
      @NonNull AppCompatTextView invoicesPaymentResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicesPaymentMethodPickerContainer = invoicesPaymentMethodPickerContainer;
    this.invoicesPaymentResultErrorLayout = invoicesPaymentResultErrorLayout;
    this.invoicesPaymentResultImage = invoicesPaymentResultImage;
    this.invoicesPaymentResultPrimaryButton = invoicesPaymentResultPrimaryButton;
    this.invoicesPaymentResultRecyclerView = invoicesPaymentResultRecyclerView;
    this.invoicesPaymentResultScrollView = invoicesPaymentResultScrollView;
    this.invoicesPaymentResultSecondaryButton = invoicesPaymentResultSecondaryButton;
    this.invoicesPaymentResultSkeletonContent = invoicesPaymentResultSkeletonContent;
    this.invoicesPaymentResultTitle = invoicesPaymentResultTitle;
  }

  /**
   * Abstract, so the concrete binding decides which views react to a new view model.
   */
  public abstract void setViewModel(@Nullable InvoicesPaymentResultViewModel viewModel);

  @Nullable
  public InvoicesPaymentResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoicesPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicesPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, InvoicesResources.layout.fragment_invoices_payment_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no parent layout params and must be attached by the caller.
    return ViewDataBinding.<FragmentInvoicesPaymentResultBinding>inflateInternal(inflater, InvoicesResources.layout.fragment_invoices_payment_result, null, false, component);
  }

  public static FragmentInvoicesPaymentResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesPaymentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the mapper resolves this layout id to a subclass of this type.
    return (FragmentInvoicesPaymentResultBinding)bind(component, view, InvoicesResources.layout.fragment_invoices_payment_result);
  }
}
