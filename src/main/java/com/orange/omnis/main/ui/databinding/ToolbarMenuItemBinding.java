/*
 * Abstract binding for one dashboard toolbar icon. It exposes the icon ImageView and the pellet
 * view and holds two bindable variables, the ToolbarItem and a SheetSwipeObservable, for the
 * subclass to render. inflate and bind use the default data binding component and the
 * toolbar_menu_item layout id.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.utilities.SheetSwipeObservable;
import com.orange.omnis.ui.ToolbarItem;

/**
 * Data binding base for toolbar_menu_item: a dashboard toolbar icon with its pellet.
 */
public abstract class ToolbarMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarItem;

  @NonNull
  public final View vToolbarItemPellet;

  @Bindable
  protected ToolbarItem mItem;

  @Bindable
  protected SheetSwipeObservable mSheetSwipeObservable;

  /**
   * _localFieldCount is the number of observed local fields; ToolbarMenuItemBindingImpl passes 2,
   * one for each of its LiveData.
   */
  public ToolbarMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarItem, View vToolbarItemPellet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarItem = ivToolbarItem;
    this.vToolbarItemPellet = vToolbarItemPellet;
  }

  public abstract void setItem(@Nullable ToolbarItem item);

  @Nullable
  public ToolbarItem getItem() {
    return mItem;
  }

  public abstract void setSheetSwipeObservable(@Nullable SheetSwipeObservable sheetSwipeObservable);

  @Nullable
  public SheetSwipeObservable getSheetSwipeObservable() {
    return mSheetSwipeObservable;
  }

  @NonNull
  public static ToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation uses the default component; with attachToRoot false the icon takes root's layout
    // params and is left for the caller to add.
    return ViewDataBinding.<ToolbarMenuItemBinding>inflateInternal(inflater, R.layout.toolbar_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarMenuItemBinding bind(@NonNull View view) {
    return (ToolbarMenuItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_menu_item);
  }
}
