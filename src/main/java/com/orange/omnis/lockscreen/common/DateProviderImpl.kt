package com.orange.omnis.lockscreen.common

import java.util.Date

/**
 * An implementation of date provider that returns the local date
 */
class DateProviderImpl : DateProvider {
    /**
     * Wall-clock time; it can jump if the device clock changes.
     */
    override fun now(): Long = Date().time
}
