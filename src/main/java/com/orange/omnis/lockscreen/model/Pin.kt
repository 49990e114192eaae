package com.orange.omnis.lockscreen.model

/**
 * Data class to store the PIN value in [SecureStorage]
 */
data class Pin(val value: String) {
    /**
     * Compares by data-class equality, so any Pin whose value is "" counts as empty.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    fun isNotEmpty(): Boolean = !this.isEmpty

    companion object {
        val EMPTY = Pin("")
    }
}
