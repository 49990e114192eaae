/*
 * Implements the invoices module's analytics interface by forwarding events and user attributes to
 * an optional analytics logger, debug-logging each call first. With a null logger, calls produce
 * only the debug log.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.analytics

import logging.AppLog

import com.orange.omnis.lockscreen.analytics.AnalyticUserAttribute
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalyticsTag
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag

internal class AnalyticsImpl(private val analyticsLogger: AnalyticsLogger?) : KmAnalytics {

    override fun logEvent(analyticsTag: KmAnalyticsTag) {
        AppLog.debug("logEvent ${analyticsTag.event}, ${analyticsTag.details}")
        analyticsLogger?.logEvent(
            AndroidAnalyticsTag(
                analyticsTag.event.toString(),
                analyticsTag.details,
                analyticsTag.isEnabled
            )
        )
    }

    override fun setUserAttribute(key: AnalyticUserAttribute, value: Any) {
        AppLog.debug("setUserAttribute $key: $value")
        // The attribute is logged under its string key.
        analyticsLogger?.setUserAttribute(key.key, value)
    }

    /**
     * Concrete subclass that lets the logger receive an AnalyticsTag. Details default to an empty
     * map and the tag defaults to enabled.
     */
    class AndroidAnalyticsTag(
        tagName: String,
        detailsMap: Map<String, String> = emptyMap(),
        enabled: Boolean = true
    ) : AnalyticsTag(tagName, detailsMap, enabled)
}
