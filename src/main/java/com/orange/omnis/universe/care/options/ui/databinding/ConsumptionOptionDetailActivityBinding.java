/*
 * Declares the typed handle for the option detail screen. It holds ten view fields, including the
 * nested price layout binding, and three bindable variables: a Boolean flag, a QuantityFormatter
 * and the detail ViewModel. Subclasses implement the three setters, which store the value and
 * schedule a rebind; the getters only return what was stored. Every inflate and bind overload
 * passes this screen's layout resource to ViewDataBinding. The component passed is either the
 * caller's own or DataBindingUtil's default one.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel;

public abstract class ConsumptionOptionDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckout;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ConstraintLayout lConsumptionOptionDetail;

  @NonNull
  public final LinearLayoutCompat lConsumptionOptionViewsContainer;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final FrameLayout lOptionHeader;

  /**
   * A binding object rather than a View: the included price layout has its own binding, which the
   * subclass feeds with the option and the formatter.
   */
  @NonNull
  public final OptionPriceLayoutBinding lPrice;

  @NonNull
  public final NestedScrollView svConsumptionOptionDetail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTariff;

  /**
   * Boxed so it can be null; the subclass unboxes it with null treated as false.
   */
  @Bindable
  protected Boolean mContainsHtmlTypeLinks;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * The subclass reads the option LiveData from this model and observes it, so a new option value
   * rebinds the screen without another setViewModel call.
   */
  @Bindable
  protected ConsumptionOptionDetailViewModel mViewModel;

  public ConsumptionOptionDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCheckout, ImageView ivDivider,
      ConstraintLayout lConsumptionOptionDetail, LinearLayoutCompat lConsumptionOptionViewsContainer,
      ErrorLayout lError, FrameLayout lOptionHeader, OptionPriceLayoutBinding lPrice,
      NestedScrollView svConsumptionOptionDetail, TextView tvDescription, TextView tvTariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckout = btCheckout;
    this.ivDivider = ivDivider;
    this.lConsumptionOptionDetail = lConsumptionOptionDetail;
    this.lConsumptionOptionViewsContainer = lConsumptionOptionViewsContainer;
    this.lError = lError;
    this.lOptionHeader = lOptionHeader;
    this.lPrice = lPrice;
    this.svConsumptionOptionDetail = svConsumptionOptionDetail;
    this.tvDescription = tvDescription;
    this.tvTariff = tvTariff;
  }

  /**
   * The stored value reaches the views only in the next binding pass, not during the setter call.
   */
  public abstract void setContainsHtmlTypeLinks(@Nullable Boolean containsHtmlTypeLinks);

  @Nullable
  public Boolean getContainsHtmlTypeLinks() {
    return mContainsHtmlTypeLinks;
  }

  /**
   * Implementations mark the formatter dirty; it is later handed on to the nested price binding.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  /**
   * Implementations store the model and schedule a pass that re-reads its option LiveData.
   */
  public abstract void setViewModel(@Nullable ConsumptionOptionDetailViewModel viewModel);

  @Nullable
  public ConsumptionOptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionOptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the screen's root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, creates its binding and adds the view to parent only
    // when attachToParent is true.
    return ViewDataBinding.<ConsumptionOptionDetailActivityBinding>inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_detail_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, with the caller's component.
    return ViewDataBinding.<ConsumptionOptionDetailActivityBinding>inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_detail_activity, null, false, component);
  }

  public static ConsumptionOptionDetailActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to create; the cast succeeds only if view was inflated
    // from this layout.
    return (ConsumptionOptionDetailActivityBinding)bind(component, view, OptionsUiResourceIds.layout.consumption_option_detail_activity);
  }
}
