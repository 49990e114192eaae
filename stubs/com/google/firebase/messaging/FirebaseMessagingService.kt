// Stand-in for Firebase Cloud Messaging's service: an Android Service that turns each delivered
// intent into onMessageReceived and takes new tokens through onNewToken. Nothing connects to FCM;
// a test or the start command delivers intents with startService.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        stopSelf(startId)
        return START_NOT_STICKY
    }

    /**
     * A "com.google.android.c2dm.intent.RECEIVE" intent is a message; a
     * "com.google.firebase.messaging.NEW_TOKEN" intent carries a new token in its "token" extra.
     */
    open fun handleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_RECEIVE, ACTION_RECEIVE_DIRECT_BOOT -> onMessageReceived(RemoteMessage(intent.extras))
            ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let { onNewToken(it) }
        }
    }

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    open fun onDeletedMessages() {}

    companion object {
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_RECEIVE_DIRECT_BOOT = "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
    }
}
