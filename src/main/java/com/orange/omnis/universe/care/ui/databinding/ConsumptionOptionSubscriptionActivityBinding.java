/*
 * Declares the data-binding base for the subscription activity layout: its views, two bindings of
 * included layouts, and two bindable variables, a view model and a quantity formatter. The setters
 * are abstract and the getters simply return the stored fields. Every inflate and bind overload
 * that takes no component uses DataBindingUtil's default component and forwards to an overload
 * that takes one. Each of those forwards, with the same layout resource, to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionViewModel;

public abstract class ConsumptionOptionSubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubscribe;

  @NonNull
  public final ImageView ivActivationDivider;

  @NonNull
  public final ImageView ivPaymentDivider;

  @NonNull
  public final LoadingLayout lLoading;

  /**
   * lOptionValue and lPrice are bindings of included layouts, not views, so their own views and
   * variables are reached through them.
   */
  @NonNull
  public final OptionValueLayoutBinding lOptionValue;

  @NonNull
  public final OptionPriceLayoutBinding lPrice;

  @NonNull
  public final ConstraintLayout lSubscriptionNotstarted;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvActivationValue;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptionPriceTitle;

  @NonNull
  public final TextView tvPaymentTitle;

  /**
   * Bindable variable read by getViewModel; it is null until the concrete setter stores a value.
   */
  @Bindable
  public ConsumptionOptionSubscriptionViewModel mViewModel;

  /**
   * Bindable variable read by getQuantityFormatter; it is null until set.
   */
  @Bindable
  public QuantityFormatter mQuantityFormatter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * fields the concrete binding tracks.
   */
  public ConsumptionOptionSubscriptionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSubscribe, ImageView ivActivationDivider,
      ImageView ivPaymentDivider, LoadingLayout lLoading, OptionValueLayoutBinding lOptionValue,
      OptionPriceLayoutBinding lPrice, ConstraintLayout lSubscriptionNotstarted,
      TextView tvActivationTitle, TextView tvActivationValue, TextView tvDetail, TextView tvName,
      TextView tvOptionPriceTitle, TextView tvPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubscribe = btSubscribe;
    this.ivActivationDivider = ivActivationDivider;
    this.ivPaymentDivider = ivPaymentDivider;
    this.lLoading = lLoading;
    this.lOptionValue = lOptionValue;
    this.lPrice = lPrice;
    this.lSubscriptionNotstarted = lSubscriptionNotstarted;
    this.tvActivationTitle = tvActivationTitle;
    this.tvActivationValue = tvActivationValue;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvOptionPriceTitle = tvOptionPriceTitle;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  /**
   * Declared abstract, so only the concrete subclass decides how a new view model is stored and
   * applied.
   */
  public abstract void setViewModel(@Nullable ConsumptionOptionSubscriptionViewModel viewModel);

  @Nullable
  public ConsumptionOptionSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static ConsumptionOptionSubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionSubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an untyped Object, and the non-deprecated
   * overloads delegate to them.
   */
  @Deprecated
  @NonNull
  public static ConsumptionOptionSubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ConsumptionOptionSubscriptionActivityBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConsumptionOptionSubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionSubscriptionActivityBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionOptionSubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionOptionSubscriptionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this same layout resource, using the given
    // component.
    return ViewDataBinding.<ConsumptionOptionSubscriptionActivityBinding>bind(component, view, R.layout.consumption_option_subscription_activity);
  }
}
