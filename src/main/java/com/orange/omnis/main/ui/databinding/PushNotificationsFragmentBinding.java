/*
 * Exposes the RecyclerView of push_notifications_fragment and a MessagesViewModel variable to code
 * that inflates or binds this layout; subclasses implement the setter and the binding pass, and
 * both factory methods use the default DataBindingComponent.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.messages.MessagesViewModel;

/**
 * Data binding base for push_notifications_fragment: the list of push notifications, shown by the
 * messages view model.
 */
public abstract class PushNotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPushNotifications;

  @Bindable
  protected MessagesViewModel mViewModel;

  /**
   * The list view arrives already found by the subclass; only this constructor assigns it.
   */
  public PushNotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPushNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPushNotifications = rvPushNotifications;
  }

  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PushNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<PushNotificationsFragmentBinding>inflateInternal(inflater, R.layout.push_notifications_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PushNotificationsFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from push_notifications_fragment.
    return (PushNotificationsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.push_notifications_fragment);
  }
}
