/*
 * Keeps the latest push-notification token in memory and in private SharedPreferences, and hands
 * it to registered listeners. A token arrives either from the fetch started at construction or
 * through onNewToken, and both paths go through savePushToken, which caches, persists and
 * notifies. Listeners added later receive the cached token at once, and getSavedToken answers from
 * the cache or else from storage. This handler never claims intents or messages.
 */
package com.orange.omnis.library.common.utils.token

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.orange.omnis.notifications.NotificationHandler
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.service.OmnisMobileService

class NotificationTokenStore(private val application: Application, private val omnisMobileService: OmnisMobileService) : NotificationHandler(application) {

    private val sharedPrefs: SharedPreferences by lazy {
        application.getSharedPreferences(NOTIFICATION_TOKEN_STORE, Context.MODE_PRIVATE)
    }
    private val tokenListeners: MutableList<(String) -> Unit> = mutableListOf()
    override val handledNotificationType: NotificationType = NotificationType.PUSH_NOTIFICATION

    private var cachedToken: String? = null

    /**
     * Placed after the field declarations, which initialise in order, so a token delivered
     * synchronously during construction finds the listener list and cache already set up.
     */
    init {
        fetchNewToken()
    }

    private fun savePushToken(token: String) {
        cachedToken = token
        val editor = sharedPrefs.edit()
        editor.putString(NOTIFICATION_TOKEN_KEY, token)
        editor.apply()
        tokenListeners.forEach { listener ->
            listener.invoke(token)
        }
    }

    fun addTokenListener(listener: (String) -> Unit) {
        tokenListeners.add(listener)
        cachedToken?.let { listener.invoke(it) }
    }

    fun fetchNewToken() {
        // Null tokens from the service are ignored, leaving cache, storage and listeners
        // untouched.
        omnisMobileService.loadNotificationToken(application, { token -> token?.let(::savePushToken) })
    }

    fun getSavedToken(callback: (String?) -> Unit) {
        if (cachedToken != null) {
            callback(cachedToken)
            return
        }
        val token = sharedPrefs.getString(NOTIFICATION_TOKEN_KEY, null)
        cachedToken = token
        callback(token)
    }

    override fun handleIntent(intent: Intent?): Boolean = false

    override fun handleMessage(remoteMessage: Any?): Boolean = false

    override fun onIntentHandled(intent: Intent?) {
        super.onIntentHandled(intent)
    }

    override fun onNewToken(token: String) {
        savePushToken(token)
    }

    fun removeTokenListener(listener: (String) -> Unit) {
        tokenListeners.remove(listener)
    }

    companion object {
        private const val NOTIFICATION_TOKEN_STORE = "NOTIFICATION_TOKEN_STORE"
        private const val NOTIFICATION_TOKEN_KEY = "NOTIFICATION_TOKEN"
    }
}
