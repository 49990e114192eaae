/*
 * Declares one mutable Long setting for the delay after a typed digit.
 */
package com.orange.omnis.lockscreen.delay

interface DelayProvider {
    var digitTypedDelay: Long
}
