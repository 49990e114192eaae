/*
 * Exposes the push notification list for the messages screens, together with the actions on it.
 * pushNotifications follows the logged user: each new user value switches to a fresh DAO query,
 * and the map step filters each emitted list by age, sorts it and caps it. Marking a notification
 * read rewrites its row through the DAO, whose LiveData then emits the changed list through the
 * same chain.
 */
package com.orange.omnis.main.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.NotificationsConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.instantmessaging.InstantMessaging
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.notifications.database.NotificationDao
import com.orange.omnis.notifications.database.NotificationDbo

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The messages screens' view model: the stored push notifications of the logged user (of anyone
 * unless the configuration filters them by user id), newest first, within the configured count
 * and display days.
 */
@InternalApi
class MessagesViewModel(
    val instantMessaging: InstantMessaging?,
    private val notificationDao: NotificationDao,
    private val notificationsService: NotificationsService,
    private val notificationsConfiguration: NotificationsConfiguration,
    userService: UserService
) : ViewModel() {

    val pushNotifications: LiveData<List<NotificationDbo>> = userService.loggedUser.switchMap { user ->
        val userId = user?.id
        if (notificationsConfiguration.filterPushNotificationsByUserId && userId != null) {
            notificationDao.findByTypeAndUser(NotificationType.PUSH_NOTIFICATION, userId)
        } else {
            notificationDao.findByType(NotificationType.PUSH_NOTIFICATION)
        }
    }.map { notifications ->
        val oldestDate = notificationsConfiguration.pushNotificationDisplayDays?.let { days ->
            Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong()))
        }
        notifications
            .filter { notification -> oldestDate == null || notification.date?.before(oldestDate) != true }
            .sortedByDescending { it.date }
            .take(notificationsConfiguration.maximumPushNotificationCount)
    }

    fun hidePellet(notificationType: NotificationType) = notificationsService.hidePellet(notificationType)

    /**
     * The DAO has no update: the read copy replaces the stored row, under the same id.
     */
    fun markPushNotificationAsRead(pushNotification: NotificationDbo) {
        // A notification already read returns at once, so no delete and insert is run for it.
        if (!pushNotification.isUnread) return
        viewModelScope.launch {
            // NonCancellable keeps the delete and insert together even if the view model is
            // cleared between them; otherwise the row could be deleted and never inserted again.
            withContext(NonCancellable) {
                notificationDao.delete(pushNotification)
                notificationDao.insert(arrayOf(pushNotification.copy(isUnread = false)))
            }
        }
    }
}
