/*
 * Declares the data-binding class for the bottomsheet_header layout, exposing its FrameLayout
 * container, title TextView and a bindable header string. Every inflate and bind overload goes
 * through ViewDataBinding's inflateInternal or bind for that layout id, using the default binding
 * component unless one is given. Because the class is abstract, the returned object is a subclass
 * that implements setHeader.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.AppResources;

public abstract class BottomsheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lBottomsheetHeader;

  @NonNull
  public final TextView tvBottomsheetTitle;

  /**
   * Null until setHeader is called; getHeader only reads this field and never the TextView.
   */
  @Bindable
  protected String mHeader;

  public BottomsheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lBottomsheetHeader, TextView tvBottomsheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lBottomsheetHeader = lBottomsheetHeader;
    this.tvBottomsheetTitle = tvBottomsheetTitle;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static BottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload with no parent, which leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetHeaderBinding>inflateInternal(inflater, AppResources.layout.bottomsheet_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetHeaderBinding>inflateInternal(inflater, AppResources.layout.bottomsheet_header, null, false, component);
  }

  public static BottomsheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (BottomsheetHeaderBinding)bind(component, view, AppResources.layout.bottomsheet_header);
  }
}
