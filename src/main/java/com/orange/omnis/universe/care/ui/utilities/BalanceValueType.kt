/*
 * Lists how a balance value is shown, each mode carrying its string key.
 */
package com.orange.omnis.universe.care.ui.utilities

enum class BalanceValueType(val key: String) {
    REMAINING("remaining"),
    CONSUMED("used"),
    UNKNOWN("unknown")
    ;

    companion object {
        /**
         * Out-of-range ordinals, such as 7, give UNKNOWN.
         */
        fun fromOrdinal(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal } ?: UNKNOWN
    }
}
