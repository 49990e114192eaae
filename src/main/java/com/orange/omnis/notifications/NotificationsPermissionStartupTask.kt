/*
 * Waits a configurable delay after startup, then asks for the notification permission, but only
 * while the activity is resumed. process first checks
 * NotificationsService.shouldTriggerNotificationsPermissionPrompt, then posts a delayed callback
 * on the main-thread handler. When the callback fires on an activity that isn't finishing,
 * checkForPermission runs at once if the activity is resumed, otherwise on its next onResume.
 * checkForPermission requests POST_NOTIFICATIONS through Permissions, saves the prompt timestamp
 * when the reason dialog is shown, tells every injected listener the outcome and calls onComplete.
 * cancel drops any delayed callback still pending on the shared handler.
 */
package com.orange.omnis.notifications

import android.Manifest
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.permissions.Permissions
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance

/**
 * Used when the configuration gives no permissionStartupDelayMillis; 5000 ms means the prompt
 * waits five seconds after process is called.
 */
private const val DEFAULT_STARTUP_DELAY_IN_MILLIS = 5000L

class NotificationsPermissionStartupTask(context: Context, order: Int) : StartupTask(context, order) {

    private val notificationsService: NotificationsService by instance()

    private val omnisConfig: OmnisConfiguration by instance()

    /**
     * Every bound listener is injected, and each one is told of the grant or denial once a request
     * finishes.
     */
    private val notificationsPermissionsEventListeners: List<@JvmSuppressWildcards NotificationsPermissionsEventListener> by allInstances()

    /**
     * The task accepts every event; the real gate is the prompt-interval check inside process.
     */
    override fun isEnabled(event: Event) = true

    /**
     * Bound to the main looper so the delayed callback runs on the UI thread, where the activity
     * lifecycle is read and observers are added; cancel clears this handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun process(
        context: Context,
        event: Event,
        onComplete: () -> Unit,
    ) {
        // The request needs a FragmentActivity for Permissions.init and its lifecycle, so any
        // other context, or a prompt that isn't due yet, completes straight away.
        if (notificationsService.shouldTriggerNotificationsPermissionPrompt() && context is FragmentActivity) {
            // The delay is the configured permissionStartupDelayMillis, or 5000 ms when the
            // permission configuration or that value is null.
            handler.postDelayed(
                {
                    // The activity may have started finishing during the delay; the prompt is then
                    // skipped, but onComplete still runs so the task doesn't stay pending.
                    if (!context.isFinishing) {
                        val lifecycle = context.lifecycle
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            checkForPermission(context, onComplete)
                        } else {
                            // The activity isn't resumed yet, for example it is paused behind
                            // another screen, so the prompt waits for its next onResume.
                            lifecycle.addObserver(object : DefaultLifecycleObserver {
                                override fun onResume(owner: LifecycleOwner) {
                                    // The observer removes itself first so the prompt runs once
                                    // rather than on every later resume.
                                    owner.lifecycle.removeObserver(this)
                                    checkForPermission(context, onComplete)
                                }
                            })
                        }
                    } else {
                        onComplete()
                    }
                },
                omnisConfig.notificationsConfiguration.permissionConfiguration?.permissionStartupDelayMillis
                    ?: DEFAULT_STARTUP_DELAY_IN_MILLIS,
            )
        } else {
            onComplete()
        }
    }

    private fun checkForPermission(
        context: FragmentActivity,
        onComplete: () -> Unit,
    ) {
        // The reason dialog is shown only once; a further explain request completes the task
        var requestReasonExplained = false

        Permissions
            .init(context)
            .permissions(Manifest.permission.POST_NOTIFICATIONS)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                if (!requestReasonExplained) {
                    val title = context.getString(R.string.NotificationCenter_permission_dialog_title)
                    val text = context.getString(R.string.NotificationCenter_permission_dialog_text)
                    val positiveButton = context.getString(R.string.NotificationCenter_permission_dialog_yes_button)
                    val negativeButton = context.getString(R.string.NotificationCenter_permission_dialog_no_button)
                    scope.showRequestReasonDialog(deniedList, title, text, positiveButton, negativeButton)
                    // The timestamp is saved only when the reason dialog is shown;
                    // shouldTriggerNotificationsPermissionPrompt measures the days since it to
                    // space out prompts.
                    notificationsService.saveLastPermissionPromptTimestamp()
                    requestReasonExplained = true
                } else {
                    onComplete()
                }
            }.onForwardToSettings { scope, deniedList ->
                val text = context.getString(R.string.NotificationCenter_permission_denied_dialog_text)
                val allowString = context.getString(R.string.NotificationCenter_permission_denied_dialog_enable_button)
                val cancelString = context.getString(R.string.NotificationCenter_permission_denied_dialog_cancel_button)
                // A dialog offers to open the settings for the permissions in deniedList, using
                // the denied-state texts.
                scope.showForwardToSettingsDialog(
                    deniedList,
                    message = text,
                    positiveText = allowString,
                    negativeText = cancelString,
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    // Only allGranted decides which callback each listener receives; the other two
                    // arguments are ignored.
                    notificationsPermissionsEventListeners.forEach { it.onPostNotificationsPermissionsAllowed() }
                } else {
                    notificationsPermissionsEventListeners.forEach { it.onPostNotificationsPermissionsDenied() }
                }
                onComplete()
            }
    }

    override fun cancel() {
        // A null token removes every pending callback and message on this handler, so a delayed
        // prompt doesn't fire after cancel.
        handler.removeCallbacksAndMessages(null)
    }
}
