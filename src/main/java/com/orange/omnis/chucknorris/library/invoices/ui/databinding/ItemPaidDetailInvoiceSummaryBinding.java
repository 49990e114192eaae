/*
 * Typed handle for the paid-invoice summary row under data binding: its seven views as final
 * fields, plus four bindable variables (two click listeners, a summary object and a subtitle
 * string). The setters are abstract, so a subclass decides how a change marks views for rebinding,
 * while the getters here just return the stored fields. The static inflate and bind methods supply
 * the summary layout id and the default binding component. ViewDataBinding then creates the
 * concrete instance, which is cast to this type.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.chucknorris.library.invoices.ui.views.PriceTextView;
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel;

public abstract class ItemPaidDetailInvoiceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemPaidDetailInvoiceArrowImage;

  @NonNull
  public final ConstraintLayout itemPaidDetailInvoiceSummary;

  @NonNull
  public final PriceTextView itemPaidDetailInvoiceSummaryAmount;

  @NonNull
  public final AppCompatImageView itemPaidDetailInvoiceSummaryCheckmarkImage;

  @NonNull
  public final Button itemPaidDetailInvoiceSummaryShowPdfButton;

  @NonNull
  public final TextView itemPaidDetailInvoiceSummarySubtitle;

  @NonNull
  public final TextView itemPaidDetailInvoiceSummaryTitle;

  @Bindable
  protected View.OnClickListener mOnHtmlInvoiceClick;

  @Bindable
  protected View.OnClickListener mOnPdfInvoiceClick;

  @Bindable
  protected InvoicesListViewModel.InvoicePaidDetailListSummary mSummaryInvoice;

  @Bindable
  protected String mSummarySubtitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
   * ViewDataBinding along with the component and root.
   */
  public ItemPaidDetailInvoiceSummaryBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull AppCompatImageView itemPaidDetailInvoiceArrowImage,
      @NonNull ConstraintLayout itemPaidDetailInvoiceSummary,
      @NonNull PriceTextView itemPaidDetailInvoiceSummaryAmount,
      @NonNull AppCompatImageView itemPaidDetailInvoiceSummaryCheckmarkImage,
      @NonNull Button itemPaidDetailInvoiceSummaryShowPdfButton,
      @NonNull TextView itemPaidDetailInvoiceSummarySubtitle,
      @NonNull TextView itemPaidDetailInvoiceSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPaidDetailInvoiceArrowImage = itemPaidDetailInvoiceArrowImage;
    this.itemPaidDetailInvoiceSummary = itemPaidDetailInvoiceSummary;
    this.itemPaidDetailInvoiceSummaryAmount = itemPaidDetailInvoiceSummaryAmount;
    this.itemPaidDetailInvoiceSummaryCheckmarkImage = itemPaidDetailInvoiceSummaryCheckmarkImage;
    this.itemPaidDetailInvoiceSummaryShowPdfButton = itemPaidDetailInvoiceSummaryShowPdfButton;
    this.itemPaidDetailInvoiceSummarySubtitle = itemPaidDetailInvoiceSummarySubtitle;
    this.itemPaidDetailInvoiceSummaryTitle = itemPaidDetailInvoiceSummaryTitle;
  }

  /**
   * An implementation has to store the listener in mOnHtmlInvoiceClick for getOnHtmlInvoiceClick
   * to reflect it; the same holds for the other three setters and their fields.
   */
  public abstract void setOnHtmlInvoiceClick(@Nullable View.OnClickListener onHtmlInvoiceClick);

  @Nullable
  public View.OnClickListener getOnHtmlInvoiceClick() {
    return mOnHtmlInvoiceClick;
  }

  public abstract void setOnPdfInvoiceClick(@Nullable View.OnClickListener onPdfInvoiceClick);

  @Nullable
  public View.OnClickListener getOnPdfInvoiceClick() {
    return mOnPdfInvoiceClick;
  }

  public abstract void setSummaryInvoice(
      @Nullable InvoicesListViewModel.InvoicePaidDetailListSummary summaryInvoice);

  @Nullable
  public InvoicesListViewModel.InvoicePaidDetailListSummary getSummaryInvoice() {
    return mSummaryInvoice;
  }

  public abstract void setSummarySubtitle(@Nullable String summarySubtitle);

  @Nullable
  public String getSummarySubtitle() {
    return mSummarySubtitle;
  }

  @NonNull
  public static ItemPaidDetailInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaidDetailInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidDetailInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the summary layout and returns the binding that data binding maps
    // to it, typed as this class.
    return ViewDataBinding.<ItemPaidDetailInvoiceSummaryBinding>inflateInternal(inflater, InvoicesResources.layout.item_paid_detail_invoice_summary, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaidDetailInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidDetailInvoiceSummaryBinding>inflateInternal(inflater, InvoicesResources.layout.item_paid_detail_invoice_summary, root, attachToRoot, component);
  }

  public static ItemPaidDetailInvoiceSummaryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaidDetailInvoiceSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the summary layout id tells data binding which binding class to build for the view;
    // the result is then cast to this type.
    return (ItemPaidDetailInvoiceSummaryBinding)bind(component, view, InvoicesResources.layout.item_paid_detail_invoice_summary);
  }
}
