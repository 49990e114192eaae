/*
 * Abstract data-binding class for the list header layout. It exposes the divider, the
 * ConstraintLayout header and its title, plus three bindable variables: the title, the top margin
 * and withDivider. The setters are abstract, so a subclass decides how each value reaches the
 * views. The getters return the stored values, which stay null until set. inflate and bind go
 * through ViewDataBinding's helpers with the list_header layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.AppResources;

/**
 * Data-binding holder for list_header: a header title above an optional divider, with a top margin.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout lListHeader;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Backing fields of the three variables, written by the subclass's setters; Integer and Boolean
   * allow null, so anything reading them must handle an unset value.
   */
  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected Integer mMarginTop;

  @Bindable
  protected Boolean mWithDivider;

  /**
   * Receives the views already found for the layout; the superclass takes the component, the root
   * and the count of observed local fields.
   */
  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout lListHeader, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.lListHeader = lListHeader;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setMarginTop(@Nullable Integer marginTop);

  @Nullable
  public Integer getMarginTop() {
    return mMarginTop;
  }

  public abstract void setWithDivider(@Nullable Boolean withDivider);

  @Nullable
  public Boolean getWithDivider() {
    return mWithDivider;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the deprecated overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, AppResources.layout.list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, matching the single-argument inflate.
    return ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, AppResources.layout.list_header, null, false, component);
  }

  public static ListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind takes the layout id last; its result is cast to this
    // abstract type.
    return (ListHeaderBinding)bind(component, view, AppResources.layout.list_header);
  }
}
