/*
 * Sits in front of every NotificationHandler and the local notification state. Token loading goes
 * through OmnisMobileService, whose success callback calls dispatchToken; dispatchToken forwards
 * the token to each handler that hasn't received it and records that in NotificationsPreferences.
 * The visibility of each NotificationType's pellet is written through NotificationTypeDao in a
 * coroutine scope and read back as LiveData. Prompt spacing compares the saved prompt timestamp
 * with the configured interval in days.
 */
package com.orange.omnis.notifications

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import annotations.UnstableFeatureMarker
import timber.log.Timber
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.notifications.database.NotificationTypeDao
import com.orange.omnis.notifications.database.NotificationTypeDbo
import com.orange.omnis.service.OmnisMobileService
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

class NotificationsService(
    private val omnisMobileService: OmnisMobileService,
    private val notificationHandlers: List<NotificationHandler>,
    private val notificationsPreferences: NotificationsPreferences,
    private val notificationTypeDao: NotificationTypeDao,
    private val omnisConfiguration: OmnisConfiguration,
) {
    /**
     * The inserts for showPellet and hidePellet are launched in this scope, so those calls return
     * without waiting for the write.
     */
    private val scope = DefaultScope()

    @InternalApi
    fun dispatchToken(token: String) {
        // Deduplication works per handler: a handler is skipped when its stored token equals this
        // one. The record is written only after onNewToken returns, so a handler that throws isn't
        // marked as served.
        notificationHandlers.forEach { handler ->
            if (!notificationsPreferences.hasTokenBeenSentToHandler(token, handler::class.java)) {
                Timber.d("Token sent to handler ${handler::class.java.name}")
                handler.onNewToken(token)
                notificationsPreferences.setTokenSentToHandler(token, handler::class.java)
            }
        }
    }

    fun hidePellet(notificationType: NotificationType) {
        scope.launch {
            // The row is keyed by the enum ordinal, so reordering the NotificationType entries
            // would make stored rows point at other types.
            notificationTypeDao.insert(NotificationTypeDbo(notificationType.ordinal, false))
        }
    }

    fun isPelletVisible(notificationType: NotificationType): LiveData<Boolean?> {
        return notificationTypeDao.isPelletVisible(notificationType.ordinal)
    }

    fun loadNotificationToken(context: Context) {
        // Failures are only logged, and no handler receives anything in that case.
        omnisMobileService.loadNotificationToken(context, { token ->
            dispatchToken(token)
        }, { error ->
            Timber.w("An error occurred in notification token loading : ${error.message}")
        })
    }

    fun onNewIntent(activity: Activity, intent: Intent?) {
        notificationHandlers.forEach { handler ->
            handler.onNewIntent(activity, intent)
        }
    }

    fun registerLifecycleCallbacks(owner: Application) {
        notificationHandlers.forEach { handler ->
            handler.registerLifecycleCallbacks(owner)
        }
    }

    fun saveLastPermissionPromptTimestamp() {
        notificationsPreferences.updatePermissionPromptTimestamp()
    }

    fun setInAppMessagesDNDModeOff(context: Context) {
        notificationHandlers.forEach { handler ->
            handler.setInAppMessagesDNDModeOff(context)
        }
    }

    fun setInAppMessagesDNDModeOn() {
        notificationHandlers.forEach { handler ->
            handler.setInAppMessagesDNDModeOn()
        }
    }

    /**
     * This is null when no prompt was ever saved. daysUntil counts whole days in the device time
     * zone, so a prompt made 36 hours ago gives 1.
     */
    private val daysSinceLastPrompt
        get() = notificationsPreferences.permissionPromptTimestamp?.let { lastTimestamp ->
            val lastPromptTime = Instant.fromEpochMilliseconds(lastTimestamp)
            val currentTime = Clock.System.now()
            val timeZone = TimeZone.currentSystemDefault()
            lastPromptTime.daysUntil(currentTime, timeZone)
        }

    /**
     * Returns true when no interval is configured or no prompt has been saved. Otherwise it is
     * true once the days since the last prompt reach the interval; with an interval of 7, 6 days
     * gives false and 7 gives true.
     */
    fun shouldTriggerNotificationsPermissionPrompt() = omnisConfiguration.notificationsConfiguration.permissionConfiguration?.daysIntervalBetweenPermissionPrompts?.let { interval ->
        daysSinceLastPrompt?.let { days ->
            days >= interval.toInt()
        }.orTrue()
    }.orTrue()

    fun showPellet(notificationType: NotificationType) {
        scope.launch {
            notificationTypeDao.insert(NotificationTypeDbo(notificationType.ordinal, true))
        }
    }

    @UnstableFeatureMarker
    fun turnNotificationsOff() {
        notificationHandlers.forEach { handler ->
            handler.turnNotificationsOff()
        }
    }

    @UnstableFeatureMarker
    fun turnNotificationsOn() {
        notificationHandlers.forEach { handler ->
            handler.turnNotificationsOn()
        }
    }
}
