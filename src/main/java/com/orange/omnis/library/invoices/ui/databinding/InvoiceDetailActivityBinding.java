/*
 * Describes the binding of the invoice detail screen. It exposes the views of
 * invoice_detail_activity that have an id, each fixed at construction, and two bound variables: a
 * QuantityFormatter and an InvoiceDetailViewModel. A subclass implements the two setters, which
 * store into mQuantityFormatter and mViewModel and trigger rebinding; the getters here only read
 * those fields. The static inflate creates the layout through ViewDataBinding.inflateInternal with
 * the default binding component.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.invoices.ui.AppResources;
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.LoadingButton;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.chart.CircularChart;
import com.orange.omnis.ui.component.error.ErrorLayout;

/**
 * Abstract binding for the invoice_detail_activity layout: its views with an id, and the
 * quantityFormatter and viewModel variables that InvoiceDetailActivityBindingImpl binds.
 */
public abstract class InvoiceDetailActivityBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Barrier: a helper that draws nothing and only places the views
   * constrained to it.
   */
  @NonNull
  public final Barrier barrierBottomButton;

  @NonNull
  public final LoadingButton btnDownload;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CircularChart ccBilling;

  @NonNull
  public final FrameLayout lBillingHeader;

  @NonNull
  public final LinearLayout lConsumptionInvoiceDetail;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final ConstraintLayout lInvoiceDetailContent;

  @NonNull
  public final SkeletonLayout lInvoiceDetailSkeleton;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final BalanceValueLayout tvAmount;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final View vTotalDivider;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * This is read back by getViewModel and is null before the first call to setViewModel.
   */
  @Bindable
  protected InvoiceDetailViewModel mViewModel;

  /**
   * The view arguments must arrive in the same order as the fields. Several of them share the
   * TextView type, so swapping two of them still compiles but binds the wrong views.
   */
  public InvoiceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomButton, LoadingButton btnDownload, Button btnPay, CircularChart ccBilling,
      FrameLayout lBillingHeader, LinearLayout lConsumptionInvoiceDetail, ErrorLayout lError,
      ConstraintLayout lInvoiceDetailContent, SkeletonLayout lInvoiceDetailSkeleton, RecyclerView rvItems,
      NestedScrollView svMain, BalanceValueLayout tvAmount, TextView tvDueDate, TextView tvMonth,
      TextView tvMsisdn, TextView tvNumber, TextView tvStatus, TextView tvTotal, TextView tvTotalValue,
      View vTotalDivider) {
    // _localFieldCount goes to ViewDataBinding as the number of observables that the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomButton = barrierBottomButton;
    this.btnDownload = btnDownload;
    this.btnPay = btnPay;
    this.ccBilling = ccBilling;
    this.lBillingHeader = lBillingHeader;
    this.lConsumptionInvoiceDetail = lConsumptionInvoiceDetail;
    this.lError = lError;
    this.lInvoiceDetailContent = lInvoiceDetailContent;
    this.lInvoiceDetailSkeleton = lInvoiceDetailSkeleton;
    this.rvItems = rvItems;
    this.svMain = svMain;
    this.tvAmount = tvAmount;
    this.tvDueDate = tvDueDate;
    this.tvMonth = tvMonth;
    this.tvMsisdn = tvMsisdn;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.vTotalDivider = vTotalDivider;
  }

  /**
   * The subclass must store the value in mQuantityFormatter so that getQuantityFormatter returns
   * it.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);

  @Nullable
  public InvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id comes from AppResources rather than R. If attachToRoot is true, the inflated
    // views are added to root. If it is false, root only supplies layout parameters.
    return ViewDataBinding.<InvoiceDetailActivityBinding>inflateInternal(inflater, AppResources.layout.invoice_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
