package com.orange.omnis.notifications

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import annotations.UnstableFeatureMarker

import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.notifications.database.NotificationDao
import com.orange.omnis.service.OmnisMobileService

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

abstract class NotificationHandler @JvmOverloads constructor(
    val context: Context,
    val priority: Int = 1
) : KodeinAware {
    /**
     * Set before init runs; the instance() delegates below resolve from it only when first read.
     */
    override val kodein: Kodein = getKodein(context)
    val mobileService: OmnisMobileService by instance()
    val notificationDao: NotificationDao by instance()
    private val notificationsService: NotificationsService by instance()
    private val scope = DefaultScope()

    abstract val handledNotificationType: NotificationType

    /**
     * This runs during base construction, so an override of init sees the subclass's own
     * properties not yet initialized.
     */
    init {
        init(context)
    }

    /**
     * Handle a received data message
     *
     * @param remoteMessage The received data message
     * @return true if the message has been handled by the implementation, false if not.
     */
    abstract fun handleMessage(remoteMessage: Any?): Boolean

    /**
     * Called when a new token is set
     *
     * @param token The new token
     */
    abstract fun onNewToken(token: String)

    /**
     * Called on notification handler creation, allows to construct optional attributes that needs context
     *
     * @param context The given context
     */
    @UnstableFeatureMarker
    open fun init(context: Context) {}

    /**
     * Called after each call of handleMessage if it did return true, allows to add custom notification showing behaviours
     *
     * @param remoteMessage The received data message
     */
    open fun onMessageHandled(remoteMessage: Any?) {
        // An override that does not call super will not show the pellet.
        showPellet()
    }

    /**
     * Handle a received data message, call onMessageHandled
     *
     * @param remoteMessage The received data message
     * @return true if the message has been handled by the implemented handler
     */
    fun onMessageReceived(remoteMessage: Any?): Boolean {
        // onMessageHandled runs only when handleMessage returns true; the result is returned
        // unchanged either way.
        return handleMessage(remoteMessage).also { if (it) onMessageHandled(remoteMessage) }
    }

    /**
     * Handle a received intent
     *
     * @param intent The received intent
     * @return true if the intent has been handled by the implemented handler
     */
    open fun handleIntent(intent: Intent?): Boolean {
        // By default no intent is claimed, so onIntentHandled never runs.
        return false
    }

    /**
     * Called after each call of handleIntent if it did return true, allows to add custom notification showing behaviours
     *
     * @param intent The received intent
     */
    open fun onIntentHandled(intent: Intent?) {
        showPellet()
    }

    /**
     * Handle a received intent, call onIntentHandled
     *
     * @param intent The received intent
     * @return true if the intent has been handled by the implemented handler
     */
    fun onIntentReceived(intent: Intent?): Boolean {
        // Same flow as onMessageReceived, for intents.
        return handleIntent(intent).also { if (it) onIntentHandled(intent) }
    }

    @UnstableFeatureMarker
    open fun turnNotificationsOn() {}

    @UnstableFeatureMarker
    open fun turnNotificationsOff() {}

    open fun setInAppMessagesDNDModeOn() {}

    open fun setInAppMessagesDNDModeOff(context: Context) {}

    open fun onNewIntent(activity: Activity, intent: Intent?) {}

    open fun registerLifecycleCallbacks(owner: Application) {}

    private fun showPellet() {
        notificationsService.showPellet(handledNotificationType)
    }
}
