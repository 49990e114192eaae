/*
 * Turns a stored ordinal back into a balance value kind; any ordinal outside the constants gives
 * UNKNOWN.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

internal enum class BalanceValueType {
    REMAINING, CONSUMED, UNKNOWN;
    companion object {
        fun fromOrdinal(ordinal: Int) = values().find { it.ordinal == ordinal } ?: UNKNOWN
    }
}
