/*
 * Exposes the views of the layout_invoices_unpaid_higher_amount resource as typed public fields.
 * Those are a colour strip container, a title, a description title and three numbered description
 * rows, each made of a dot image and a text. The subclass finds these views and hands them to the
 * constructor, which stores each in its final field. Static bind and inflate overloads add
 * DataBindingUtil's default component when none is given and cast the result of ViewDataBinding's
 * bind or inflateInternal to this type. Dot and text views share a number suffix, such as
 * invoicesHigherAmountDescDot2 and invoicesHigherAmountDesc2.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.R;

public abstract class LayoutInvoicesUnpaidHigherAmountBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed; code that changes the layout reaches this container
   * through this field instead of looking it up by id.
   */
  @NonNull
  public final LinearLayoutCompat invoicesHigherAmountColorsView;

  @NonNull
  public final TextView invoicesHigherAmountDesc1;

  @NonNull
  public final TextView invoicesHigherAmountDesc2;

  @NonNull
  public final TextView invoicesHigherAmountDesc3;

  /**
   * The dots are separate ImageViews from the description texts, so hiding a row needs both the
   * Dot and the Desc view with the same number.
   */
  @NonNull
  public final ImageView invoicesHigherAmountDescDot1;

  @NonNull
  public final ImageView invoicesHigherAmountDescDot2;

  @NonNull
  public final ImageView invoicesHigherAmountDescDot3;

  @NonNull
  public final TextView invoicesHigherAmountDescTitle;

  @NonNull
  public final TextView invoicesHigherAmountTitle;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must pick
   * each array slot by view id; swapping two TextView arguments would still compile and bind the
   * wrong text.
   */
  public LayoutInvoicesUnpaidHigherAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat invoicesHigherAmountColorsView,
      TextView invoicesHigherAmountDesc1, TextView invoicesHigherAmountDesc2,
      TextView invoicesHigherAmountDesc3, ImageView invoicesHigherAmountDescDot1,
      ImageView invoicesHigherAmountDescDot2, ImageView invoicesHigherAmountDescDot3,
      TextView invoicesHigherAmountDescTitle, TextView invoicesHigherAmountTitle) {
    // Sets up the base binding before the fields are assigned; _localFieldCount is 0 in the
    // concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicesHigherAmountColorsView = invoicesHigherAmountColorsView;
    this.invoicesHigherAmountDesc1 = invoicesHigherAmountDesc1;
    this.invoicesHigherAmountDesc2 = invoicesHigherAmountDesc2;
    this.invoicesHigherAmountDesc3 = invoicesHigherAmountDesc3;
    this.invoicesHigherAmountDescDot1 = invoicesHigherAmountDescDot1;
    this.invoicesHigherAmountDescDot2 = invoicesHigherAmountDescDot2;
    this.invoicesHigherAmountDescDot3 = invoicesHigherAmountDescDot3;
    this.invoicesHigherAmountDescTitle = invoicesHigherAmountDescTitle;
    this.invoicesHigherAmountTitle = invoicesHigherAmountTitle;
  }

  public static LayoutInvoicesUnpaidHigherAmountBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInvoicesUnpaidHigherAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoicesUnpaidHigherAmountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view came from this layout, since the layout id decides which binding the
    // library builds.
    return (LayoutInvoicesUnpaidHigherAmountBinding)bind(bindingComponent, view, R.layout.layout_invoices_unpaid_higher_amount);
  }

  @Deprecated
  public static LayoutInvoicesUnpaidHigherAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates by layout id, and the library returns the binding that matches that id.
    return (LayoutInvoicesUnpaidHigherAmountBinding)inflateInternal(inflater, R.layout.layout_invoices_unpaid_higher_amount, root, attachToRoot, bindingComponent);
  }

  public static LayoutInvoicesUnpaidHigherAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoicesUnpaidHigherAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes until the
    // caller adds the view to a parent with its own params.
    return (LayoutInvoicesUnpaidHigherAmountBinding)inflateInternal(inflater, R.layout.layout_invoices_unpaid_higher_amount, null, false, bindingComponent);
  }
}
