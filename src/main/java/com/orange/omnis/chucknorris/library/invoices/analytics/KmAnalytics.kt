/*
 * Analytics sink that logs tagged events and sets user attributes by key.
 */
package com.orange.omnis.chucknorris.library.invoices.analytics

import com.orange.omnis.lockscreen.analytics.AnalyticUserAttribute

interface KmAnalytics {
    fun logEvent(analyticsTag: KmAnalyticsTag)
    fun setUserAttribute(key: AnalyticUserAttribute, value: Any)
}
