/*
 * Declares the data-binding holder for the care_widget_configuration_activity layout: public
 * fields for both buttons, the guideline, the scroll view and the radio group, plus the view-model
 * variable whose values are pushed into those views. The static inflate and bind overloads fill in
 * DataBindingUtil's default binding component when none is given and hand off to ViewDataBinding,
 * which produces the binding instance for this layout. setViewModel is abstract, so the concrete
 * binding can mark its bindings dirty whenever the model changes.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.widget.ui.R;
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel;

public abstract class CareWidgetConfigurationActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NestedScrollView nsvValues;

  @NonNull
  public final RadioGroup rgValues;

  /**
   * Written by the subclass's setViewModel and read directly by getViewModel, so it is null until
   * a model is set.
   */
  @Bindable
  protected CareWidgetConfigurationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed to
   * ViewDataBinding unchanged.
   */
  public CareWidgetConfigurationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm, Guideline guideline,
      NestedScrollView nsvValues, RadioGroup rgValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.guideline = guideline;
    this.nsvValues = nsvValues;
    this.rgValues = rgValues;
  }

  public abstract void setViewModel(@Nullable CareWidgetConfigurationViewModel viewModel);

  @Nullable
  public CareWidgetConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CareWidgetConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CareWidgetConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareWidgetConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil using the given component and
    // returns the binding registered for this layout id, cast to this type.
    return ViewDataBinding.<CareWidgetConfigurationActivityBinding>inflateInternal(inflater, R.layout.care_widget_configuration_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CareWidgetConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CareWidgetConfigurationActivityBinding>inflateInternal(inflater, R.layout.care_widget_configuration_activity, null, false, component);
  }

  public static CareWidgetConfigurationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareWidgetConfigurationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id being registered with a subclass of this type;
    // ViewDataBinding's static bind does the lookup.
    return (CareWidgetConfigurationActivityBinding)bind(component, view, R.layout.care_widget_configuration_activity);
  }
}
