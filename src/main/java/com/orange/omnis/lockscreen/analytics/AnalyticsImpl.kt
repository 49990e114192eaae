/*
 * Implements KmAnalytics by first writing each call to AppLog and then forwarding it to an
 * optional AnalyticsLogger. Events become the library's AnalyticsTag through the nested subclass,
 * and user attributes go out under their string key. With a null logger, calls reach AppLog only.
 */
package com.orange.omnis.lockscreen.analytics

import logging.AppLog
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag

class AnalyticsImpl(private val analyticsLogger: AnalyticsLogger?) : KmAnalytics {

    class AndroidAnalyticsTag(tagName: String, detailsMap: Map<String, String> = emptyMap(), enabled: Boolean = true) :
        AnalyticsTag(tagName, detailsMap, enabled)

    override fun logEvent(analyticsTag: KmAnalyticsTag) {
        AppLog.instance.log("logEvent ${analyticsTag.event}, ${analyticsTag.details}")

        /**
         * The tag name is the event's lowercase name, because AnalyticsEvent.toString lowercases
         * it; details and the enabled flag pass through unchanged.
         */
        analyticsLogger?.logEvent(
            AndroidAnalyticsTag(
                analyticsTag.event.toString(),
                analyticsTag.details,
                analyticsTag.isEnabled
            )
        )
    }

    override fun setUserAttribute(key: AnalyticUserAttribute, value: Any) {
        AppLog.instance.log("setUserAttribute $key: $value")

        // The attribute's string key, e.g. scEnabled for SECURITY_CODE, is sent as the key.
        analyticsLogger?.setUserAttribute(key.key, value)
    }
}
