/*
 * Abstract binding for the versioning_activity layout, holding three buttons, two text views and
 * the bindable VersioningState. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.versioning_activity. The overloads without
 * a component pass DataBindingUtil's default component. setState is left to
 * VersioningActivityBindingImpl, which also marks the binding dirty and asks for a rebind.
 */
package com.orange.omnis.library.versioning.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.versioning.domain.VersioningState;
import com.orange.omnis.library.versioning.ui.R;

public abstract class VersioningActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btMainAction;

  @NonNull
  public final Button btNeverAsk;

  /**
   * Written by the subclass's setState and read by getState; assigning it directly skips the dirty
   * flag and rebind request that setState adds.
   */
  @Bindable
  public VersioningState mState;

  @NonNull
  public final TextView tvVersioningDesc;

  @NonNull
  public final TextView tvVersioningTitle;

  /**
   * The local field count tells the base class how many observable fields to track; the subclass
   * passes 0.
   */
  public VersioningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btContinue, Button btMainAction, Button btNeverAsk, TextView tvVersioningDesc,
      TextView tvVersioningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btMainAction = btMainAction;
    this.btNeverAsk = btNeverAsk;
    this.tvVersioningDesc = tvVersioningDesc;
    this.tvVersioningTitle = tvVersioningTitle;
  }

  public abstract void setState(@Nullable VersioningState state);

  @Nullable
  public VersioningState getState() {
    return mState;
  }

  @NonNull
  public static VersioningActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VersioningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VersioningActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VersioningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation also creates the concrete binding, because the layout id is resolved through the
    // registered DataBinderMapper.
    return ViewDataBinding.<VersioningActivityBinding>inflateInternal(inflater, R.layout.versioning_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VersioningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VersioningActivityBinding>inflateInternal(inflater, R.layout.versioning_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VersioningActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be layout/versioning_activity_0, or DataBinderMapperImpl throws; the
    // cast is needed because bind returns ViewDataBinding.
    return (VersioningActivityBinding)bind(component, view, R.layout.versioning_activity);
  }
}
