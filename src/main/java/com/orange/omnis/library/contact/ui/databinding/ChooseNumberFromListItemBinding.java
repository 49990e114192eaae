/*
 * Exposes the four views of one choose_number_from_list_item row, two ImageViews and two
 * TextViews, as public fields, with static inflate and bind entry points for that layout. Each
 * overload forwards either to inflateInternal or to bind with the same layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The object returned is the
 * ChooseNumberFromListItemBindingImpl that DataBinderMapperImpl builds for the tag
 * "layout/choose_number_from_list_item_0".
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.AppResources;

public abstract class ChooseNumberFromListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ImageView numberIcon;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView numberPhone;

  /**
   * Parameters follow the field names alphabetically, not the layout order. The Impl feeds array
   * slot 4 to chevronIcon, 1 to numberIcon, 3 to numberLabel and 2 to numberPhone.
   */
  public ChooseNumberFromListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevronIcon, ImageView numberIcon, TextView numberLabel,
      TextView numberPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronIcon = chevronIcon;
    this.numberIcon = numberIcon;
    this.numberLabel = numberLabel;
    this.numberPhone = numberPhone;
  }

  @NonNull
  public static ChooseNumberFromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is @Nullable here, so this overload also serves a caller with no container;
    // attachToRoot then has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseNumberFromListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseNumberFromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's concrete type is decided by DataBinderMapperImpl from the inflated root's tag,
    // not by this class.
    return ViewDataBinding.<ChooseNumberFromListItemBinding>inflateInternal(inflater, AppResources.layout.choose_number_from_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseNumberFromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseNumberFromListItemBinding>inflateInternal(inflater, AppResources.layout.choose_number_from_list_item, null, false, component);
  }

  public static ChooseNumberFromListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseNumberFromListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from another layout fails the tag comparison inside DataBinderMapperImpl and throws
    // IllegalArgumentException before this cast runs.
    return (ChooseNumberFromListItemBinding)bind(component, view, AppResources.layout.choose_number_from_list_item);
  }
}
