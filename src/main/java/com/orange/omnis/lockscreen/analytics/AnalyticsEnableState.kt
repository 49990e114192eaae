/*
 * Enabled and disabled states whose toString yields lowercase names, such as enabled.
 */
package com.orange.omnis.lockscreen.analytics

/**
 * Represents enable state
 */
enum class AnalyticsEnableState {
    ENABLED,
    DISABLED;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
