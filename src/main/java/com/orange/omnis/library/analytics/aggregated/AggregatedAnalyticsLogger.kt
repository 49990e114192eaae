/*
 * Fans analytics calls out to a fixed set of loggers, in the order they were passed to the
 * constructor. Setup, user-attribute and activation calls are forwarded unconditionally, while
 * events and errors are forwarded only when every delegate reports itself active. This class holds
 * no active flag of its own: activation is pushed down to each delegate and then read back from
 * them.
 */
package com.orange.omnis.library.analytics.aggregated

import android.content.Context
import logging.AppLog
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag
import java.util.Locale

/**
 * This Analytics Logger delegates every analytics event to a list of third party loggers.
 */
class AggregatedAnalyticsLogger(private vararg val loggers: AnalyticsLogger) : AnalyticsLogger() {

    companion object {
        const val TAG = "AGGREGATED_ANALYTICS_LOGGER"
    }

    override fun isActive(): Boolean {
        return readActiveState()
    }

    override fun init(context: Context, locale: Locale) {
        loggers.forEach { it.init(context, locale) }
    }

    override fun setUserAttribute(key: String, value: Any) {
        loggers.forEach { it.setUserAttribute(key, value) }
    }

    override fun setUserIdentifier(identifier: String?) {
        loggers.forEach { it.setUserIdentifier(identifier) }
    }

    override fun deleteUserAttribute(key: String) {
        loggers.forEach { it.deleteUserAttribute(key) }
    }

    /**
     * Wraps name and details in an anonymous AnalyticsTag so each delegate receives them through
     * its tag overload; nothing is sent if even one delegate is inactive.
     */
    override fun logEvent(name: String, details: Map<String, String>) {
        if (isActive()) {
            loggers.forEach { it.logEvent(object : AnalyticsTag(name, details) {}) }
        }
    }

    override fun logError(name: String, details: Map<String, String>) {
        if (isActive()) {
            loggers.forEach { it.logError(object : AnalyticsTag(name, details) {}) }
        }
    }

    override fun setActive(value: Boolean) {
        setActiveState(value)
    }

    private fun setActiveState(value: Boolean) {
        loggers.forEach {
            it.setActive(value)
            // Logs the state read back from the delegate after setting it.
            AppLog.tag(TAG).log(it.javaClass.simpleName + " is active: " + it.isActive())
        }
    }

    /**
     * Active only when every delegated logger is active.
     */
    private fun readActiveState(): Boolean {
        // With no delegates, none returns true, so an empty aggregate counts as active.
        return loggers.none { !it.isActive() }
    }
}
