/*
 * Holds App Check settings: a debug-provider flag, off by default, and an endpoint list.
 */
package com.orange.omnis.config

data class AppCheckConfiguration @JvmOverloads constructor(
    val useDebugProvider: Boolean = false,
    val endpoints: List<String> = emptyList()
)
