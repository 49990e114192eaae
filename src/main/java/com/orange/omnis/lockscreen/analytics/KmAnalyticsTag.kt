/*
 * An event with optional string details, empty by default, and an enabled flag defaulting to true.
 */
package com.orange.omnis.lockscreen.analytics

class KmAnalyticsTag(val event: AnalyticsEvent, val details: Map<String, String> = emptyMap(), val isEnabled: Boolean = true)
