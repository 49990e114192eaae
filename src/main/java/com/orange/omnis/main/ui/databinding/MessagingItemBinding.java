/*
 * Declares the views and the messagingItem variable of messaging_item; subclasses implement the
 * setter and the binding pass. inflate and bind both pass the default DataBindingComponent and
 * this layout id, and return the binding registered for that layout.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem;

/**
 * Data binding base for messaging_item: one entry of the messages centre (icon, name, pellet).
 */
public abstract class MessagingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessagingItemIcon;

  @NonNull
  public final LinearLayout lMessagingItem;

  @NonNull
  public final TextView tvMessagingItemName;

  @NonNull
  public final View vMessagingItemPellet;

  @Bindable
  protected MessagingItem mMessagingItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found by the subclass.
   */
  public MessagingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessagingItemIcon, LinearLayout lMessagingItem, TextView tvMessagingItemName,
      View vMessagingItemPellet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessagingItemIcon = ivMessagingItemIcon;
    this.lMessagingItem = lMessagingItem;
    this.tvMessagingItemName = tvMessagingItemName;
    this.vMessagingItemPellet = vMessagingItemPellet;
  }

  public abstract void setMessagingItem(@Nullable MessagingItem messagingItem);

  @Nullable
  public MessagingItem getMessagingItem() {
    return mMessagingItem;
  }

  @NonNull
  public static MessagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null when not attaching.
    return ViewDataBinding.<MessagingItemBinding>inflateInternal(inflater, R.layout.messaging_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MessagingItemBinding bind(@NonNull View view) {
    return (MessagingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.messaging_item);
  }
}
