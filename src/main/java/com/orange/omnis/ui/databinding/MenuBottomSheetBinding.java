/*
 * Declares the typed view fields and the bindable title for the menu_bottom_sheet layout, and
 * leaves setTitle to a subclass such as MenuBottomSheetBindingImpl. Each inflate and bind overload
 * that takes no component fills in DataBindingUtil's default component. It then forwards to the
 * overload that calls ViewDataBinding with the menu_bottom_sheet layout id, which creates the
 * concrete instance.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.AppResources;

public abstract class MenuBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lMenuBottomsheet;

  @NonNull
  public final RecyclerView rvMenus;

  /**
   * Kept in the base class so getTitle works for any subclass. The subclass setter writes it and
   * then requests a rebind.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * MenuBottomSheetBindingImpl passes 0.
   */
  public MenuBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lMenuBottomsheet, RecyclerView rvMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lMenuBottomsheet = lMenuBottomsheet;
    this.rvMenus = rvMenus;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The object created is chosen by the layout id.
    return ViewDataBinding.<MenuBottomSheetBinding>inflateInternal(inflater, AppResources.layout.menu_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuBottomSheetBinding>inflateInternal(inflater, AppResources.layout.menu_bottom_sheet, null, false, component);
  }

  public static MenuBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from the menu_bottom_sheet layout.
    return (MenuBottomSheetBinding)bind(component, view, AppResources.layout.menu_bottom_sheet);
  }
}
