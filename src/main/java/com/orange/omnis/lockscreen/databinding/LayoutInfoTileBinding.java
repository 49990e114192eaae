/*
 * Typed view holder for the info tile layout, giving its description text, image and title views
 * as public final fields that a concrete subclass fills in through the constructor. The static
 * inflate and bind factories all resolve the layout through ResourceIds.layout.layout_info_tile,
 * and the short overloads supply DataBindingUtil's default component before delegating to the
 * versions that take one.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.ResourceIds;

public abstract class LayoutInfoTileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tileDescription;

  @NonNull
  public final AppCompatImageView tileImage;

  @NonNull
  public final AppCompatTextView tileTitle;

  /**
   * Takes the three views already located by the subclass, in the order description, image, title;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public LayoutInfoTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tileDescription, AppCompatImageView tileImage, AppCompatTextView tileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileDescription = tileDescription;
    this.tileImage = tileImage;
    this.tileTitle = tileTitle;
  }

  @NonNull
  public static LayoutInfoTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated tile is not added to root, so the caller must add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoTileBinding>inflateInternal(inflater, ResourceIds.layout.layout_info_tile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInfoTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root view has no layout params
    // from a parent until the caller adds it somewhere.
    return ViewDataBinding.<LayoutInfoTileBinding>inflateInternal(inflater, ResourceIds.layout.layout_info_tile, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInfoTileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_info_tile for this cast to hold.
    return (LayoutInfoTileBinding)bind(component, view, ResourceIds.layout.layout_info_tile);
  }
}
