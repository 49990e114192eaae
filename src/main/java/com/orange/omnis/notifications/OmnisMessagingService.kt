/*
 * Sends incoming push intents and messages to an ordered list of NotificationHandler instances,
 * stopping at the first handler that returns true, and passes new tokens to NotificationsService.
 * Intent and message handling run inside the ExecutorStartupTask found in the startup processor.
 * Its first argument is true whenever the processor is not in its Processing state.
 */
package com.orange.omnis.notifications

import android.content.Intent
import com.orange.omnis.domain.startuptasks.ExecutorStartupTask
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.tasks.TaskProcessor
import logging.AppLog

class OmnisMessagingService(private val notificationHandlers: List<NotificationHandler>, private val startupTaskProcessor: StartupTaskProcessor, private val notificationsService: NotificationsService) {

    /**
     * Looked up again on every access as the first ExecutorStartupTask in the processor; first()
     * throws NoSuchElementException if there is none.
     */
    private val executorStartupTask: ExecutorStartupTask
        get() = startupTaskProcessor.tasks.first { it is ExecutorStartupTask } as ExecutorStartupTask

    fun handleIntent(intent: Intent?) {
        executorStartupTask.execute(startupTaskProcessor.processorState.value !is TaskProcessor.State.Processing<*>, false) {
            // List order sets priority: with handlers [A, B], if A returns true then B is never
            // called, and if neither returns true both run.
            for (notificationHandler in notificationHandlers) {
                if (notificationHandler.onIntentReceived(intent)) {
                    break
                }
            }
        }
    }

    fun onMessageReceived(remoteMessage: Any?) {
        val isForeground = startupTaskProcessor.processorState.value !is TaskProcessor.State.Processing<*>
        executorStartupTask.execute(isForeground, false) {
            for (notificationHandler in notificationHandlers) {
                if (notificationHandler.onMessageReceived(remoteMessage)) {
                    break
                }
            }
        }
    }

    /**
     * Unlike intents and messages, tokens are not run through the startup executor.
     */
    fun onNewToken(token: String) {
        AppLog.log("New messaging token received")
        notificationsService.dispatchToken(token)
    }
}
