// Stand-in for Firebase Cloud Messaging's client: hands out one registration token a process
// (made on this device, not by any server) through a Play services Task, as the SDK does.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    @Volatile
    private var currentToken: String? = null

    var isAutoInitEnabled: Boolean = true

    /**
     * The registration token; a new one after [deleteToken].
     */
    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) {
            currentToken ?: ("stand-in-fcm-" + UUID.randomUUID()).also { currentToken = it }
        })

    fun deleteToken(): Task<Void?> {
        synchronized(this) { currentToken = null }
        return Tasks.forResult(null)
    }

    fun subscribeToTopic(topic: String): Task<Void?> = Tasks.forResult(null)

    fun unsubscribeFromTopic(topic: String): Task<Void?> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
