/*
 * Analytics contract for logging event tags and setting user attributes.
 */
package com.orange.omnis.lockscreen.analytics

interface KmAnalytics {

    fun logEvent(analyticsTag: KmAnalyticsTag)
    fun setUserAttribute(key: AnalyticUserAttribute, value: Any)
}
