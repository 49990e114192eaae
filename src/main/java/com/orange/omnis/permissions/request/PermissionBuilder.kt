/*
 * Drives one permission request through the system dialog, an optional reason step, an optional
 * settings step, and one final result. request checks what is still denied. onSystemResult splits
 * the remaining denials into those the system would still explain and the rest. It offers the
 * reason callback first, and only once, then the settings callback, and otherwise finishes.
 * ExplainScope and ForwardScope are built with this builder, and its internal requestAgain,
 * forwardToSettings, showDialog and finish are the steps that continue the flow.
 */
package com.orange.omnis.permissions.request

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.permissions.Permissions

/**
 * One permission request: asks the system for [permissions], explains the reason of those the user
 * refused (before asking when [explainReasonBeforeRequest] is set), forwards to the app's settings
 * those refused for good, then tells the [RequestCallback] the outcome once.
 */
class PermissionBuilder internal constructor(
    internal val activity: FragmentActivity,
    private val permissions: List<String>
) {
    private var explainReasonBeforeRequest = false
    private var explainReasonCallback: ExplainReasonCallback? = null
    private var forwardToSettingsCallback: ForwardToSettingsCallback? = null
    private var requestCallback: RequestCallback? = null
    /**
     * Set by explain both before and after the system request, so the reason step is offered only
     * once.
     */
    private var reasonExplained = false
    /**
     * Guards finish, so the RequestCallback fires once.
     */
    private var finished = false

    fun explainReasonBeforeRequest(): PermissionBuilder = apply { explainReasonBeforeRequest = true }

    fun onExplainRequestReason(callback: ExplainReasonCallback): PermissionBuilder = apply { explainReasonCallback = callback }

    fun onForwardToSettings(callback: ForwardToSettingsCallback): PermissionBuilder = apply { forwardToSettingsCallback = callback }

    fun request(callback: RequestCallback) {
        requestCallback = callback
        val denied = deniedOf(permissions)
        when {
            // If everything is already granted, the result is reported without asking the system.
            denied.isEmpty() -> finish()
            explainReasonBeforeRequest && explainReasonCallback != null -> explain(denied)
            else -> requestAgain(denied)
        }
    }

    internal fun requestAgain(toRequest: List<String>) {
        InvisibleFragment.request(activity, toRequest) { onSystemResult() }
    }

    private fun onSystemResult() {
        val denied = deniedOf(permissions)
        if (denied.isEmpty()) return finish()
        val explainable = denied.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        // Permissions that are denied and have no rationale count as refused for good. Example:
        // with CAMERA and LOCATION denied and a rationale only for CAMERA, explainable is [CAMERA]
        // and forGood is [LOCATION].
        val forGood = denied - explainable.toSet()
        when {
            // Explaining takes precedence. The permissions refused for good are not forwarded on
            // this pass.
            explainable.isNotEmpty() && explainReasonCallback != null && !reasonExplained -> explain(explainable)
            forGood.isNotEmpty() && forwardToSettingsCallback != null ->
                forwardToSettingsCallback?.onForwardToSettings(ForwardScope(this), forGood)
            else -> finish()
        }
    }

    private fun explain(denied: List<String>) {
        reasonExplained = true
        explainReasonCallback?.onExplainReason(ExplainScope(this), denied)
    }

    internal fun forwardToSettings() {
        // Whatever the user does in settings, returning from settings finishes the request, and
        // the grants are re-read at that point.
        InvisibleFragment.startForResult(
            activity,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        ) { finish() }
    }

    /**
     * The dialog cannot be cancelled, so only a button closes it. The negative button, when it is
     * given, finishes with the current grants.
     */
    internal fun showDialog(title: String?, message: String, positiveText: String, negativeText: String?, onPositive: () -> Unit) {
        AlertDialog.Builder(activity)
            .apply { title?.let { setTitle(it) } }
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .apply { negativeText?.let { setNegativeButton(it) { _, _ -> finish() } } }
            .show()
    }

    private fun deniedOf(list: List<String>) = list.filterNot { Permissions.isGranted(activity, it) }

    internal fun finish() {
        if (finished) return
        finished = true
        val denied = deniedOf(permissions)
        // The outcome is recomputed here rather than taken from the system result. granted is
        // permissions minus denied.
        requestCallback?.onResult(denied.isEmpty(), permissions - denied.toSet(), denied)
    }
}
