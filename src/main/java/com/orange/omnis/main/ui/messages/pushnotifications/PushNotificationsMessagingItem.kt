/*
 * Defines the push notifications entry of the messaging menu, passing its name, icon and pellet
 * type to MessagingItem. The entry is visible only when the Kodein container can provide
 * InstantMessaging. A tap opens the notifications centre through CoreNavigationController. It does
 * nothing unless the context is a BaseActivity and the controller is bound.
 */
package com.orange.omnis.main.ui.messages.pushnotifications

import android.content.Context
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.instantmessaging.InstantMessaging
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem
import com.orange.omnis.ui.recyclerview.adapter.PelletNotificationType
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class PushNotificationsMessagingItem : MessagingItem(
    nameRes = R.string.push_notifications_title,
    iconRes = R.drawable.ic_push_notifications,
    pelletNotificationType = PelletNotificationType.PUSH_NOTIFICATION
){
    /**
     * instanceOrNull returns null when there is no binding, which hides the entry.
     */
    override fun isVisible(context: Context): Boolean = context.kodein.direct.instanceOrNull<InstantMessaging>() != null

    override fun onClick(context: Context) {
        val coreNavigationController = context.kodein.direct.instanceOrNull<CoreNavigationController>()
        val activity = context as? BaseActivity
        if (activity != null && coreNavigationController != null)
            // Passes fromMenuItem = false, which ends up as the flag that
            // PushNotificationsActivity.buildIntent stores.
            coreNavigationController.showNotificationsCenter(activity, fromMenuItem = false)
    }

}
