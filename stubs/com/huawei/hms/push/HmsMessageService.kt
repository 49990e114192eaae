// Stand-in for Huawei Push Kit's messaging service: an Android Service that turns each delivered
// intent into onMessageReceived and takes new tokens through onNewToken. Nothing connects to
// Huawei's servers; a test or the start command delivers intents with startService.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class HmsMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { handleIntentMessage(it) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    /**
     * A "com.huawei.push.action.MESSAGING_EVENT" intent is a message, unless it carries a new token
     * in its "token" extra.
     */
    open fun handleIntentMessage(intent: Intent) {
        val token = intent.getStringExtra(EXTRA_TOKEN)
        when {
            token != null -> onNewToken(token)
            intent.action == ACTION_MESSAGING_EVENT -> onMessageReceived(RemoteMessage(intent.extras))
        }
    }

    open fun onMessageReceived(message: RemoteMessage?) {}

    open fun onNewToken(token: String) {}

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT"
        const val EXTRA_TOKEN = "token"
    }
}
