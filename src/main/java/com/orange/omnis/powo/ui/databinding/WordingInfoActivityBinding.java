/*
 * Declares the binding for wording_info_activity: public final fields for its container and five
 * text views, plus static factories that bind an existing view or inflate the layout. Every
 * factory passes AppResources.layout.wording_info_activity to ViewDataBinding. The deprecated
 * overloads take the component typed as Object, while the others supply
 * DataBindingUtil.getDefaultComponent(). Instances come from WordingInfoActivityBindingImpl, which
 * fills the fields through the constructor.
 */
package com.orange.omnis.powo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.powo.ui.AppResources;

public abstract class WordingInfoActivityBinding extends ViewDataBinding {
  /**
   * These fields are set once by the constructor. WordingInfoActivityBindingImpl passes the
   * container from slot 0 and the text views from slots 2 to 6.
   */
  public final ConstraintLayout lWordingInfo;

  public final TextView tvWordingUrlTitle;

  public final TextView tvWordingUrlValue;

  public final TextView tvWordingVersionDate;

  public final TextView tvWordingVersionNumber;

  public final TextView tvWordingVersionTitle;

  public static WordingInfoActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WordingInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordingInfoActivityBinding bind(View view, Object component) {
    // The result is cast to this class, so any other binding type returned for this view throws
    // ClassCastException here.
    return (WordingInfoActivityBinding)bind(component, view, AppResources.layout.wording_info_activity);
  }

  @Deprecated
  public static WordingInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (WordingInfoActivityBinding)inflateInternal(inflater, AppResources.layout.wording_info_activity, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent and without attaching it, using the default component.
   */
  public static WordingInfoActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordingInfoActivityBinding inflate(LayoutInflater inflater, Object component) {
    return (WordingInfoActivityBinding)inflateInternal(inflater, AppResources.layout.wording_info_activity, null, false, component);
  }

  public WordingInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lWordingInfo, TextView tvWordingUrlTitle, TextView tvWordingUrlValue,
      TextView tvWordingVersionDate, TextView tvWordingVersionNumber,
      TextView tvWordingVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lWordingInfo = lWordingInfo;
    this.tvWordingUrlTitle = tvWordingUrlTitle;
    this.tvWordingUrlValue = tvWordingUrlValue;
    this.tvWordingVersionDate = tvWordingVersionDate;
    this.tvWordingVersionNumber = tvWordingVersionNumber;
    this.tvWordingVersionTitle = tvWordingVersionTitle;
  }
}
