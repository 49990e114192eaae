/*
 * Declares the views of an option header, a linear layout container and a name text, together with
 * the Option it shows. A subclass supplies setOption and the binding logic. The static inflate
 * methods create an instance from option_header_layout, and bind wraps a view that was already
 * inflated from it. The overloads without a component pass the default binding component.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.domain.Option;
import com.orange.omnis.universe.care.ui.R;

public abstract class OptionHeaderLayoutBinding extends ViewDataBinding {
  public final LinearLayout lOptionHeader;

  public final TextView tvName;

  /**
   * Set through the subclass's setOption, which flags it dirty and requests a rebind; writing the
   * field directly refreshes nothing.
   */
  @Bindable
  public Option mOption;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  public OptionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lOptionHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lOptionHeader = lOptionHeader;
    this.tvName = tvName;
  }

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

  @Deprecated
  @NonNull
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is not attached and takes no layout params from a parent.
    return ViewDataBinding.<OptionHeaderLayoutBinding>inflateInternal(inflater, R.layout.option_header_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionHeaderLayoutBinding>inflateInternal(inflater, R.layout.option_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OptionHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the header layout instead of inflating a new one.
    return (OptionHeaderLayoutBinding)bind(component, view, R.layout.option_header_layout);
  }
}
