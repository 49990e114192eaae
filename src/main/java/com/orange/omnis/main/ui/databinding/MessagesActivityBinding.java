/*
 * Declares the typed view fields and the view-model property of the messages screen layout, and
 * leaves setViewModel to a subclass. The static inflate and bind methods all call ViewDataBinding
 * helpers with the messages_activity layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.main.ui.messages.MessagesViewModel;

public abstract class MessagesActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablMessagesHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final CoordinatorLayout lMessages;

  @NonNull
  public final NestedScrollView lMessagesContainer;

  @NonNull
  public final ConstraintLayout lMessagingHeader;

  @NonNull
  public final RecyclerView rvMessagingItems;

  /**
   * Read back by getViewModel and set through the subclass's setViewModel. It stays null until a
   * model is assigned.
   */
  @Bindable
  protected MessagesViewModel mViewModel;

  /**
   * Receives views that the binding setup has already located. _localFieldCount sizes the observer
   * slots the subclass uses.
   */
  public MessagesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablMessagesHeader, View divider, CoordinatorLayout lMessages,
      NestedScrollView lMessagesContainer, ConstraintLayout lMessagingHeader,
      RecyclerView rvMessagingItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablMessagesHeader = ablMessagesHeader;
    this.divider = divider;
    this.lMessages = lMessages;
    this.lMessagesContainer = lMessagesContainer;
    this.lMessagingHeader = lMessagingHeader;
    this.rvMessagingItems = rvMessagingItems;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates messages_activity under root, attaches it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<MessagesActivityBinding>inflateInternal(inflater, com.orange.omnis.main.ui.R.layout.messages_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<MessagesActivityBinding>inflateInternal(inflater, com.orange.omnis.main.ui.R.layout.messages_activity, null, false, component);
  }

  public static MessagesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from messages_activity, using the
    // given component.
    return (MessagesActivityBinding)bind(component, view, com.orange.omnis.main.ui.R.layout.messages_activity);
  }
}
