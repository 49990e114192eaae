/*
 * Holds the replies_list RecyclerView of replies_view. The inflate overloads build the layout from
 * R.layout.replies_view, and bind wraps existing views. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, and all of them end in
 * inflateInternal or bind with that layout id.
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
 * Exposes the views of replies_view. Each field is set once in the constructor.
 */
public abstract class RepliesViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView repliesList;

  /**
   * RepliesViewBindingImpl passes 0 for _localFieldCount, since no observable is watched.
   */
  public RepliesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView repliesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repliesList = repliesList;
  }

  @NonNull
  public static RepliesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepliesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepliesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepliesViewBinding>inflateInternal(inflater, R.layout.replies_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RepliesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns detached views that have no layout parameters
    // from a parent.
    return ViewDataBinding.<RepliesViewBinding>inflateInternal(inflater, R.layout.replies_view, null, false, component);
  }

  public static RepliesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepliesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must come from replies_view.
    return (RepliesViewBinding)bind(component, view, R.layout.replies_view);
  }
}
