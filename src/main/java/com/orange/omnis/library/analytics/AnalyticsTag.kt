/*
 * Event name plus string details. AnalyticsLogger skips any tag whose isEnabled is false.
 */
package com.orange.omnis.library.analytics

abstract class AnalyticsTag(val name: String, val details: Map<String, String> = mapOf(), val isEnabled: Boolean = true)
