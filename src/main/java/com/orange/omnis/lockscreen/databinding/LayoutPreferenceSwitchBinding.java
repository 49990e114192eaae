package com.orange.omnis.lockscreen.databinding;

import Gh.N_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.E_2;

import bg.F_2;

import com.orange.omnis.lockscreen.R;

import rg.a_2;
import rg.l_2;

/**
 * Holds the three views of layout_preference_switch and six bindable inputs. The subclass
 * implements the setters, and each one marks its part dirty and schedules a rebind. The getters
 * return the last value set, or null before any set.
 */
public abstract class LayoutPreferenceSwitchBinding extends ViewDataBinding {
  public final AppCompatTextView preferenceDescription;

  public final SwitchCompat preferenceSwitch;

  public final AppCompatTextView preferenceTitle;

  @Bindable
  protected E_2<Boolean> mIsChecked;

  @Bindable
  protected N_2<Boolean> mIsEnabled;

  @Bindable
  protected l_2<Boolean, F_2> mOnChanged;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  @Bindable
  protected a_2<F_2> mOnClick;

  public LayoutPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView preferenceDescription, SwitchCompat preferenceSwitch,
      AppCompatTextView preferenceTitle) {
    // The views arrive already resolved from the inflated layout, so they are never looked up by
    // id afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceDescription = preferenceDescription;
    this.preferenceSwitch = preferenceSwitch;
    this.preferenceTitle = preferenceTitle;
  }

  public abstract void setIsChecked(E_2<Boolean> isChecked);

  public E_2<Boolean> getIsChecked() {
    return mIsChecked;
  }

  public abstract void setIsEnabled(N_2<Boolean> isEnabled);

  public N_2<Boolean> getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setOnChanged(l_2<Boolean, F_2> onChanged);

  public l_2<Boolean, F_2> getOnChanged() {
    return mOnChanged;
  }

  public abstract void setDescription(String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClick(a_2<F_2> onClick);

  public a_2<F_2> getOnClick() {
    return mOnClick;
  }

  public static LayoutPreferenceSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreferenceSwitchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and left unattached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutPreferenceSwitchBinding>inflateInternal(inflater, R.layout.layout_preference_switch, null, false, component);
  }

  public static LayoutPreferenceSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreferenceSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root is used only to size the inflated layout's parameters.
    return ViewDataBinding.<LayoutPreferenceSwitchBinding>inflateInternal(inflater, R.layout.layout_preference_switch, root, attachToRoot, component);
  }

  public static LayoutPreferenceSwitchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; it is cast to
   * DataBindingComponent internally.
   */
  @Deprecated
  public static LayoutPreferenceSwitchBinding bind(View view,
      Object component) {
    // The view must be the root inflated from layout_preference_switch.
    return (LayoutPreferenceSwitchBinding)bind(component, view, R.layout.layout_preference_switch);
  }
}
