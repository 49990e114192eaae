/*
 * Pairs an event with string details and an enabled flag, which default to empty and true.
 */
package com.orange.omnis.chucknorris.library.invoices.analytics

class KmAnalyticsTag(
    val event: AnalyticsEvent,
    val details: Map<String, String> = emptyMap(),
    val isEnabled: Boolean = true
)
