/*
 * Exposes the two views of the choose_number_bottomsheet layout, a ListView and a title TextView,
 * as public fields, and offers static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The concrete object comes from
 * DataBinderMapperImpl.getDataBinder, which builds ChooseNumberBottomsheetBindingImpl.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.AppResources;

public abstract class ChooseNumberBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ListView chooseNumberList;

  @NonNull
  public final TextView chooseNumberTitle;

  /**
   * _localFieldCount sizes the set of observable fields the subclass tracks;
   * ChooseNumberBottomsheetBindingImpl passes 0.
   */
  public ChooseNumberBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView chooseNumberList, TextView chooseNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseNumberList = chooseNumberList;
    this.chooseNumberTitle = chooseNumberTitle;
  }

  @NonNull
  public static ChooseNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the caller adds the view itself.
    return ViewDataBinding.<ChooseNumberBottomsheetBinding>inflateInternal(inflater, AppResources.layout.choose_number_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root inflates without parent layout params, so the root view's parent-relative layout
    // attributes take effect only once it is added somewhere.
    return ViewDataBinding.<ChooseNumberBottomsheetBinding>inflateInternal(inflater, AppResources.layout.choose_number_bottomsheet, null, false, component);
  }

  public static ChooseNumberBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseNumberBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding. A view whose tag does not
    // match makes DataBinderMapperImpl throw IllegalArgumentException before the cast is reached.
    return (ChooseNumberBottomsheetBinding)bind(component, view, AppResources.layout.choose_number_bottomsheet);
  }
}
