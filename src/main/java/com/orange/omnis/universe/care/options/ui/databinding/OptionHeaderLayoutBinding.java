/*
 * Declares the typed binding for option_header_layout. It keeps the name TextView and the Option
 * last bound, while a generated subclass supplies setOption and the rebinding. All static inflate
 * and bind methods end in ViewDataBinding.inflateInternal or bind with
 * R.layout.option_header_layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.R;

/**
 * Holds the views of option_header_layout (the option's name above its value) and the Option
 * bound to them.
 */
public abstract class OptionHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Written only through the subclass's setOption and returned by getOption, so it is null until
   * an option is set.
   */
  @Bindable
  protected Option mOption;

  public OptionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The implementation stores the option, marks it dirty and requests a rebind, and that pass also
   * hands the option to the included value layout.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Annotated nullable, so callers check the result before using its views.
   */
  @Nullable
  public static OptionHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<OptionHeaderLayoutBinding>inflateInternal(inflater, R.layout.option_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<OptionHeaderLayoutBinding>inflateInternal(inflater, R.layout.option_header_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static OptionHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionHeaderLayoutBinding)bind(component, view, R.layout.option_header_layout);
  }
}
