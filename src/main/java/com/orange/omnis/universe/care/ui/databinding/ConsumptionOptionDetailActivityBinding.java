/*
 * Exposes the views of the consumption_option_detail_activity layout as final fields and holds the
 * bindable view model, while the implementing subclass decides how setting the model refreshes
 * those views. Callers get an instance in one of two ways: the inflate overloads build the layout,
 * and bind attaches to a view that is already inflated. Both paths resolve the layout through
 * R.layout.consumption_option_detail_activity, and the data binding runtime then picks the
 * concrete class. The non-deprecated overloads only add the default binding component before
 * delegating to the deprecated ones that take it explicitly.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.option.detail.ConsumptionOptionDetailViewModel;

@Keep
public abstract class ConsumptionOptionDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckout;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ConstraintLayout lConsumptionOptionDetail;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final FrameLayout lOptionHeader;

  /**
   * This is a nested binding for the included price layout, not a plain view. The implementing
   * class registers it as a contained binding, so it is refreshed together with this one.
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
   * Read by getViewModel and by the implementation's binding pass. Assign it through setViewModel
   * so that a rebind is scheduled, because writing the field directly marks nothing dirty.
   */
  @Bindable
  public ConsumptionOptionDetailViewModel mViewModel;

  /**
   * Receives views that the implementing class has already located. _localFieldCount is the number
   * of observable slots the base class reserves for change listeners.
   */
  public ConsumptionOptionDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCheckout, ImageView ivDivider,
      ConstraintLayout lConsumptionOptionDetail, ErrorLayout lError, FrameLayout lOptionHeader,
      OptionPriceLayoutBinding lPrice, NestedScrollView svConsumptionOptionDetail,
      TextView tvDescription, TextView tvTariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckout = btCheckout;
    this.ivDivider = ivDivider;
    this.lConsumptionOptionDetail = lConsumptionOptionDetail;
    this.lError = lError;
    this.lOptionHeader = lOptionHeader;
    this.lPrice = lPrice;
    this.svConsumptionOptionDetail = svConsumptionOptionDetail;
    this.tvDescription = tvDescription;
    this.tvTariff = tvTariff;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind. Null is accepted,
   * and the next pass then binds default values.
   */
  public abstract void setViewModel(@Nullable ConsumptionOptionDetailViewModel viewModel);

  @Nullable
  public ConsumptionOptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionOptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. Root may be null when the
    // caller attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionDetailActivityBinding>inflateInternal(inflater, R.layout.consumption_option_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionDetailActivityBinding>inflateInternal(inflater, R.layout.consumption_option_detail_activity, null, false, component);
  }

  /**
   * The view must have been inflated from consumption_option_detail_activity, because the binding
   * is looked up for that layout id.
   */
  public static ConsumptionOptionDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsumptionOptionDetailActivityBinding)bind(component, view, R.layout.consumption_option_detail_activity);
  }
}
