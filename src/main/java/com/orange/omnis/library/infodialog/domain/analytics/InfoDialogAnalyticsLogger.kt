/*
 * Analytics logger singleton that forwards logged events to an optional listener callback, keeps
 * an active flag that callers can set and read, and discards errors and any user identifier or
 * attribute calls.
 */
package com.orange.omnis.library.infodialog.domain.analytics

import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsLogger

import java.util.Locale

object InfoDialogAnalyticsLogger : AnalyticsLogger() {
    /**
     * Logged events reach the outside only through this callback, so while it is null every
     * logEvent call is dropped.
     */
    var onAnalyticsEventListener: ((name: String, details: Map<String, String>) -> Unit)? = null

    private var isActive: Boolean = true

    override fun isActive() = isActive

    override fun setActive(active: Boolean) {
        isActive = active
    }

    /**
     * Nothing to set up here, since output goes only through the listener.
     */
    override fun init(context: Context, locale: Locale) {}

    override fun logEvent(name: String, details: Map<String, String>) {
        onAnalyticsEventListener?.invoke(name, details)
    }

    override fun logError(name: String, details: Map<String, String>) { /* no op */
    }

    override fun setUserIdentifier(identifier: String?) { /* no op */

    }

    override fun setUserAttribute(key: String, value: Any) { /* no op */

    }

    override fun deleteUserAttribute(key: String) { /* no op */

    }
}
