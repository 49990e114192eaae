/*
 * Abstract data-binding class for the graph legend layout. It exposes the disc view, the title
 * text and two bindable variables, the disc colour and the legend title. Their setters are left to
 * a subclass, which schedules the rebind. Every inflate and bind overload goes through
 * ViewDataBinding's helpers with the graph_legend_component layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.AppResources;

/**
 * Data-binding holder for graph_legend_component: a coloured disc before the legend's title.
 */
public abstract class GraphLegendComponentBinding extends ViewDataBinding {
  @NonNull
  public final View vGraphLegendDisc;

  @NonNull
  public final TextView tvGraphLegendTitle;

  /**
   * Backing value of the disc colour, null until set; getDiscColor returns it and the subclass
   * reads it when it binds the disc.
   */
  @Bindable
  protected Integer mDiscColor;

  @Bindable
  protected String mLegendTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0, since neither variable is observed.
   */
  public GraphLegendComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vGraphLegendDisc, TextView tvGraphLegendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vGraphLegendDisc = vGraphLegendDisc;
    this.tvGraphLegendTitle = tvGraphLegendTitle;
  }

  public abstract void setDiscColor(@Nullable Integer discColor);

  @Nullable
  public Integer getDiscColor() {
    return mDiscColor;
  }

  public abstract void setLegendTitle(@Nullable String legendTitle);

  @Nullable
  public String getLegendTitle() {
    return mLegendTitle;
  }

  @NonNull
  public static GraphLegendComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the deprecated overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphLegendComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphLegendComponentBinding>inflateInternal(inflater, AppResources.layout.graph_legend_component, root, attachToRoot, component);
  }

  @NonNull
  public static GraphLegendComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphLegendComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, as in the single-argument inflate.
    return ViewDataBinding.<GraphLegendComponentBinding>inflateInternal(inflater, AppResources.layout.graph_legend_component, null, false, component);
  }

  public static GraphLegendComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphLegendComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind takes the component first and the layout id last; its
    // result is cast to this abstract type.
    return (GraphLegendComponentBinding)bind(component, view, AppResources.layout.graph_legend_component);
  }
}
