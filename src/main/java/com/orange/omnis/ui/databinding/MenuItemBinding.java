/*
 * Declares the typed views of the menu_item layout (state chip, chevron, custom image, icon
 * layout, root and two text views) and a bindable MenuItem, leaving setMenuItem to a subclass. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component. They
 * end in ViewDataBinding calls that carry the menu_item layout id.
 */
package com.orange.omnis.ui.databinding;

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

import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.AppResources;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.recyclerview.adapter.MenuItem;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipState;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final IconLayout lMenuIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMenuInfo;

  @NonNull
  public final TextView tvMenuName;

  @Bindable
  protected MenuItem mMenuItem;

  /**
   * The constructor only stores the views that the subclass passes in. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipState, ImageView ivChevron, ImageView ivCustom, IconLayout lMenuIcon,
      ConstraintLayout root, TextView tvMenuInfo, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipState = chipState;
    this.ivChevron = ivChevron;
    this.ivCustom = ivCustom;
    this.lMenuIcon = lMenuIcon;
    this.root = root;
    this.tvMenuInfo = tvMenuInfo;
    this.tvMenuName = tvMenuName;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates. The generic type only fixes the
    // declared return type.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, AppResources.layout.menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, AppResources.layout.menu_item, null, false, component);
  }

  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from the menu_item layout.
    return (MenuItemBinding)bind(component, view, AppResources.layout.menu_item);
  }
}
