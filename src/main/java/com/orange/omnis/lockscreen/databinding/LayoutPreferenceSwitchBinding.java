/*
 * Declares the binding for a preference row made of a title, a description and a switch. It holds
 * three view references and six bindable inputs: checked state as LiveData, enabled state as
 * StateFlow, title, description, a change callback and a click callback. Setters are abstract, so
 * the concrete binding decides how each input marks views for rebinding, and getters return the
 * stored field. Static inflate and bind factories create or attach instances for the
 * layout_preference_switch resource, with the default or an explicit binding component.
 */
package com.orange.omnis.lockscreen.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.orange.omnis.lockscreen.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LayoutPreferenceSwitchBinding extends ViewDataBinding {
  /**
   * View references are final and set once by the constructor, so they stay valid for the
   * binding's lifetime.
   */
  public final AppCompatTextView preferenceDescription;

  public final SwitchCompat preferenceSwitch;

  public final AppCompatTextView preferenceTitle;

  /**
   * Observable checked state; the concrete binding shows its current value on the switch and
   * re-reads it whenever it emits.
   */
  @Bindable
  protected LiveData<Boolean> mIsChecked;

  /**
   * Observable enabled state; an explicit false value greys the texts and makes the row not
   * clickable, while null counts as enabled.
   */
  @Bindable
  protected StateFlow<Boolean> mIsEnabled;

  @Bindable
  protected Function1<Boolean, Unit> mOnChanged;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Function0<Unit> mOnClick;

  /**
   * _localFieldCount is the number of observable input slots the subclass watches; the subclass
   * passes 2, one for the enabled flow and one for the checked LiveData.
   */
  public LayoutPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView preferenceDescription, SwitchCompat preferenceSwitch,
      AppCompatTextView preferenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceDescription = preferenceDescription;
    this.preferenceSwitch = preferenceSwitch;
    this.preferenceTitle = preferenceTitle;
  }

  public abstract void setIsChecked(LiveData<Boolean> isChecked);

  public LiveData<Boolean> getIsChecked() {
    return mIsChecked;
  }

  public abstract void setIsEnabled(StateFlow<Boolean> isEnabled);

  public StateFlow<Boolean> getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setOnChanged(Function1<Boolean, Unit> onChanged);

  public Function1<Boolean, Unit> getOnChanged() {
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

  public abstract void setOnClick(Function0<Unit> onClick);

  public Function0<Unit> getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container; the default
   * binding component is used.
   */
  public static LayoutPreferenceSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreferenceSwitchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutPreferenceSwitchBinding>inflateInternal(inflater, R.layout.layout_preference_switch, null, false, component);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated row is also added
   * to it.
   */
  public static LayoutPreferenceSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreferenceSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutPreferenceSwitchBinding>inflateInternal(inflater, R.layout.layout_preference_switch, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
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
    return (LayoutPreferenceSwitchBinding)bind(component, view, R.layout.layout_preference_switch);
  }
}
