/*
 * Holds typed references to the views of the layout_invoices_widget resource. These are a root
 * ConstraintLayout, an unpaid label, a PriceTextView amount, an unpaid count, a pay button, a hand
 * image, a divider, a constraint Group and a SkeletonLayout. The subclass finds the views and
 * hands them to the constructor, which stores each in a final public field. Static bind and
 * inflate overloads fill in DataBindingUtil's default component when it is omitted. They delegate
 * to ViewDataBinding's bind or inflateInternal with this layout's id and cast the result.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.R;
import com.orange.omnis.chucknorris.library.invoices.ui.views.PriceTextView;
import com.orange.omnis.ui.component.SkeletonLayout;

public abstract class LayoutInvoicesWidgetBinding extends ViewDataBinding {
  /**
   * Final and non-null after construction, like every view field here; callers use these fields
   * instead of findViewById.
   */
  @NonNull
  public final ImageView invoicesWidgetDivider;

  /**
   * In ConstraintLayout, a Group's visibility is applied to every view it references, so toggling
   * it shows or hides those views together.
   */
  @NonNull
  public final Group invoicesWidgetGroup;

  @NonNull
  public final ImageView invoicesWidgetHandImageView;

  /**
   * This is the layout's root view; the subclass passes bindings[0], so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout invoicesWidgetLayout;

  @NonNull
  public final Button invoicesWidgetPayButton;

  /**
   * Kept alongside the real content views so code can swap between the skeleton and the group
   * while data loads.
   */
  @NonNull
  public final SkeletonLayout invoicesWidgetSkeletonLayout;

  /**
   * Typed as PriceTextView rather than TextView, so callers get its own API for showing the unpaid
   * amount.
   */
  @NonNull
  public final PriceTextView invoicesWidgetUnpaidAmount;

  @NonNull
  public final TextView invoicesWidgetUnpaidCount;

  @NonNull
  public final TextView invoicesWidgetUnpaidLabel;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must map each
   * array slot by view id; passing two same-typed views in the wrong order still compiles.
   */
  public LayoutInvoicesWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView invoicesWidgetDivider, Group invoicesWidgetGroup,
      ImageView invoicesWidgetHandImageView, ConstraintLayout invoicesWidgetLayout,
      Button invoicesWidgetPayButton, SkeletonLayout invoicesWidgetSkeletonLayout,
      PriceTextView invoicesWidgetUnpaidAmount, TextView invoicesWidgetUnpaidCount,
      TextView invoicesWidgetUnpaidLabel) {
    // Sets up the base binding first; the concrete subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicesWidgetDivider = invoicesWidgetDivider;
    this.invoicesWidgetGroup = invoicesWidgetGroup;
    this.invoicesWidgetHandImageView = invoicesWidgetHandImageView;
    this.invoicesWidgetLayout = invoicesWidgetLayout;
    this.invoicesWidgetPayButton = invoicesWidgetPayButton;
    this.invoicesWidgetSkeletonLayout = invoicesWidgetSkeletonLayout;
    this.invoicesWidgetUnpaidAmount = invoicesWidgetUnpaidAmount;
    this.invoicesWidgetUnpaidCount = invoicesWidgetUnpaidCount;
    this.invoicesWidgetUnpaidLabel = invoicesWidgetUnpaidLabel;
  }

  public static LayoutInvoicesWidgetBinding bind(@NonNull View view) {
    // The default component is passed on even when null, which happens when none was registered
    // with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInvoicesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated widget is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoicesWidgetBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // The cast relies on view having been inflated from this layout, since the layout id decides
    // the binding type built.
    return (LayoutInvoicesWidgetBinding)bind(bindingComponent, view, R.layout.layout_invoices_widget);
  }

  @Deprecated
  public static LayoutInvoicesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates by this layout's id; the library builds the binding that matches it.
    return (LayoutInvoicesWidgetBinding)inflateInternal(inflater, R.layout.layout_invoices_widget, root, attachToRoot, bindingComponent);
  }

  public static LayoutInvoicesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoicesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root element's layout_ attributes are ignored until the caller
    // attaches the view with params of its own.
    return (LayoutInvoicesWidgetBinding)inflateInternal(inflater, R.layout.layout_invoices_widget, null, false, bindingComponent);
  }
}
