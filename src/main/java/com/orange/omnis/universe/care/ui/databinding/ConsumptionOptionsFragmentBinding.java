/*
 * Declares the view handles and view model slot for the options fragment: an options list and a
 * no-result layout. Instances come from the static inflate or bind factories, and a subclass
 * implements setViewModel to store the model.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.NoResultLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.option.ConsumptionOptionsViewModel;

public abstract class ConsumptionOptionsFragmentBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final NoResultLayout lNoOptions;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Backing field read by getViewModel; it holds whatever the subclass's setViewModel stored.
   */
  @Bindable
  public ConsumptionOptionsViewModel mViewModel;

  public ConsumptionOptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoResultLayout lNoOptions, RecyclerView rvOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lNoOptions = lNoOptions;
    this.rvOptions = rvOptions;
  }

  public abstract void setViewModel(@Nullable ConsumptionOptionsViewModel viewModel);

  @Nullable
  public ConsumptionOptionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's current default component and delegates to the deprecated overloads.
   */
  @NonNull
  public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout and returns its binding; root is attached to only when
    // attachToRoot is true.
    return ViewDataBinding.<ConsumptionOptionsFragmentBinding>inflateInternal(inflater, R.layout.consumption_options_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left detached.
    return ViewDataBinding.<ConsumptionOptionsFragmentBinding>inflateInternal(inflater, R.layout.consumption_options_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ConsumptionOptionsFragmentBinding)bind(component, view, R.layout.consumption_options_fragment);
  }
}
