/*
 * Holds the rich_card_action_button Button of rich_card_action. The inflate overloads create the
 * views from R.layout.rich_card_action, and bind wraps views that were already inflated. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, and all of them reach inflateInternal or bind with the same layout id.
 */
package com.orange.omnis.library.microapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.microapp.R;

/**
 * Exposes the views of rich_card_action. Each field is set once in the constructor.
 */
public abstract class RichCardActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button richCardActionButton;

  /**
   * RichCardActionBindingImpl passes 0 for _localFieldCount, as it observes nothing.
   */
  public RichCardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button richCardActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richCardActionButton = richCardActionButton;
  }

  @NonNull
  public static RichCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RichCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RichCardActionBinding>inflateInternal(inflater, R.layout.rich_card_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RichCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the views come back detached, without layout
    // parameters from a parent.
    return ViewDataBinding.<RichCardActionBinding>inflateInternal(inflater, R.layout.rich_card_action, null, false, component);
  }

  public static RichCardActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichCardActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view has to be a rich_card_action layout.
    return (RichCardActionBinding)bind(component, view, R.layout.rich_card_action);
  }
}
