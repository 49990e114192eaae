/*
 * Declares the typed handle for a category row: three view fields resolved at bind time, plus one
 * bindable category string whose setter a subclass supplies. Every static inflate and bind
 * overload passes this row's layout resource to ViewDataBinding and casts the result to this type.
 * The component passed is either the caller's own or the default from DataBindingUtil.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

public abstract class ConsumptionOptionCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ConstraintLayout lConsumptionOptionCategoryItem;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value passed to setCategory; getCategory only reads it back and never touches
   * the views.
   */
  @Bindable
  protected String mCategory;

  public ConsumptionOptionCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChevron, ConstraintLayout lConsumptionOptionCategoryItem,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.lConsumptionOptionCategoryItem = lConsumptionOptionCategoryItem;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the text change
   * reaches the view later rather than inside this call.
   */
  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @NonNull
  public static ConsumptionOptionCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the inflated row is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; attachToParent decides whether
    // the inflated view is added to parent.
    return ViewDataBinding.<ConsumptionOptionCategoryItemBinding>inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_category_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, using the component given by
    // the caller.
    return ViewDataBinding.<ConsumptionOptionCategoryItemBinding>inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_category_item, null, false, component);
  }

  public static ConsumptionOptionCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to create for view; the cast
    // holds only if the view was inflated from this layout.
    return (ConsumptionOptionCategoryItemBinding)bind(component, view, OptionsUiResourceIds.layout.consumption_option_category_item);
  }
}
