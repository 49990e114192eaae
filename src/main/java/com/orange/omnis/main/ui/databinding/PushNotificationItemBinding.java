/*
 * Declares the views of push_notification_item and its two variables, the notification and whether
 * its date shows; subclasses implement both setters and the binding pass. Each getter returns the
 * last value set, or null before any set, and inflate and bind use the default
 * DataBindingComponent with this layout id.
 */
package com.orange.omnis.main.ui.databinding;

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

import com.orange.omnis.main.ui.R;
import com.orange.omnis.notifications.database.NotificationDbo;

/**
 * Data binding base for push_notification_item: a push notification's day, title and message, and
 * the button that opens its deep link.
 */
public abstract class PushNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btOpenDeepLink;

  @NonNull
  public final TextView tvPushNotificationDate;

  @NonNull
  public final TextView tvPushNotificationMessage;

  @NonNull
  public final TextView tvPushNotificationTitle;

  @Bindable
  protected NotificationDbo mPushNotification;

  /**
   * Boxed, so it can be null; the implementing binding unboxes null to false and hides the date.
   */
  @Bindable
  protected Boolean mIsDateVisible;

  /**
   * The four views arrive already found; only this constructor assigns these final fields.
   */
  public PushNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOpenDeepLink, TextView tvPushNotificationDate, TextView tvPushNotificationMessage,
      TextView tvPushNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenDeepLink = btOpenDeepLink;
    this.tvPushNotificationDate = tvPushNotificationDate;
    this.tvPushNotificationMessage = tvPushNotificationMessage;
    this.tvPushNotificationTitle = tvPushNotificationTitle;
  }

  public abstract void setPushNotification(@Nullable NotificationDbo pushNotification);

  @Nullable
  public NotificationDbo getPushNotification() {
    return mPushNotification;
  }

  public abstract void setIsDateVisible(@Nullable Boolean isDateVisible);

  @Nullable
  public Boolean getIsDateVisible() {
    return mIsDateVisible;
  }

  @NonNull
  public static PushNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<PushNotificationItemBinding>inflateInternal(inflater, R.layout.push_notification_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PushNotificationItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from push_notification_item.
    return (PushNotificationItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.push_notification_item);
  }
}
