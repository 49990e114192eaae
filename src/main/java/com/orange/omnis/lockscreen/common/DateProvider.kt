package com.orange.omnis.lockscreen.common

/**
 * Used for local date computation
 */
interface DateProvider {
    /**
     * Implementations return epoch milliseconds, as DateProviderImpl does.
     */
    fun now(): Long
}
