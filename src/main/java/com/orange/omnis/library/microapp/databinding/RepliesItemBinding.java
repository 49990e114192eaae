/*
 * Holds the reply_text TextView of replies_item and offers two ways to get it: the inflate
 * overloads create the views from R.layout.replies_item, and bind wraps views that already exist.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated forms. Every path ends in inflateInternal or bind with the same layout id.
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
 * Exposes the views of replies_item. Each field is set once in the constructor.
 */
public abstract class RepliesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView replyText;

  /**
   * RepliesItemBindingImpl passes 0 for _localFieldCount, as it watches no observable.
   */
  public RepliesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyText = replyText;
  }

  @NonNull
  public static RepliesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here, so the deprecated four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepliesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepliesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepliesItemBinding>inflateInternal(inflater, R.layout.replies_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RepliesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views are created detached and without layout parameters from a parent.
    return ViewDataBinding.<RepliesItemBinding>inflateInternal(inflater, R.layout.replies_item, null, false, component);
  }

  public static RepliesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepliesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view has to belong to
    // replies_item.
    return (RepliesItemBinding)bind(component, view, R.layout.replies_item);
  }
}
