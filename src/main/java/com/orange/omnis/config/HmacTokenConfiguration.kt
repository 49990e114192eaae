/*
 * Immutable value holding a debug-key flag and endpoint strings, both defaulted.
 */
package com.orange.omnis.config

data class HmacTokenConfiguration @JvmOverloads constructor(
    val useDebugKey: Boolean = false,
    val endpoints: List<String> = emptyList(),
)
