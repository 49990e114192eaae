/*
 * Declares the views and the view-model variable of the option unsubscription screen, and provides
 * static inflate and bind factories that all use the consumption_option_unsubscription_activity
 * layout. Subclasses supply setViewModel, while getViewModel reads the shared mViewModel field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionViewModel;

public abstract class ConsumptionOptionUnsubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btUnsubscribe;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ConstraintLayout lConsumptionOptionDetail;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final FrameLayout lOptionHeader;

  @NonNull
  public final NestedScrollView svConsumptionOptionDetail;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the view model set through a subclass's setViewModel. It is null until one is assigned,
   * which is also what getViewModel returns.
   */
  @Bindable
  protected ConsumptionOptionUnsubscriptionViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the concrete
   * binding tracks.
   */
  public ConsumptionOptionUnsubscriptionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btUnsubscribe, ImageView ivDivider,
      ConstraintLayout lConsumptionOptionDetail, ErrorLayout lError, LoadingLayout lLoading,
      FrameLayout lOptionHeader, NestedScrollView svConsumptionOptionDetail,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUnsubscribe = btUnsubscribe;
    this.ivDivider = ivDivider;
    this.lConsumptionOptionDetail = lConsumptionOptionDetail;
    this.lError = lError;
    this.lLoading = lLoading;
    this.lOptionHeader = lOptionHeader;
    this.svConsumptionOptionDetail = svConsumptionOptionDetail;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewModel(@Nullable ConsumptionOptionUnsubscriptionViewModel viewModel);

  @Nullable
  public ConsumptionOptionUnsubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionOptionUnsubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionUnsubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionOptionUnsubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is not attached to any
    // container.
    return ViewDataBinding
      .inflateInternal(inflater,
        OptionsUiResourceIds.layout.consumption_option_unsubscription_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConsumptionOptionUnsubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding
      .<ConsumptionOptionUnsubscriptionActivityBinding>inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_unsubscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionOptionUnsubscriptionActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionOptionUnsubscriptionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding created matches this layout, and the result is cast
    // to this type.
    return (ConsumptionOptionUnsubscriptionActivityBinding)bind(component, view, OptionsUiResourceIds.layout.consumption_option_unsubscription_activity);
  }
}
