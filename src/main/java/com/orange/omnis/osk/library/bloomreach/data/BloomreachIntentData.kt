/*
 * Wraps a mutable string-to-string map as the data carried by an intent.
 */
package com.orange.omnis.osk.library.bloomreach.data

data class BloomreachIntentData(val data: MutableMap<String, String>)
