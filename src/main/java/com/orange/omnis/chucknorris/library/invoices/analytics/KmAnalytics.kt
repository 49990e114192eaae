package com.orange.omnis.chucknorris.library.invoices.analytics

interface KmAnalytics {
    fun logEvent(analyticsTag: KmAnalyticsTag)
    /**
     * The value is nullable, so null must be accepted.
     */
    fun setUserAttribute(key: AnalyticUserAttribute, value: Any?)
}
