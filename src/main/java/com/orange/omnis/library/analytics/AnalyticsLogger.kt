/*
 * Base for analytics backends. Subclasses supply the raw event, error and user-attribute calls,
 * and the concrete methods here turn AnalyticsTag objects and locales into those calls. Tag-based
 * logging checks isEnabled first, so a disabled tag produces no call at all. Events are lowercased
 * before they are handed on, but errors pass through unchanged.
 */
package com.orange.omnis.library.analytics

import android.content.Context
import logging.AppLog
import java.io.Serializable
import java.util.Locale

abstract class AnalyticsLogger : Serializable {

    abstract fun init(context: Context, locale: Locale)

    abstract fun setActive(active: Boolean)

    abstract fun isActive(): Boolean

    /**
     * Log an event
     */
    abstract fun logEvent(name: String, details: Map<String, String>)

    /**
     * Log an error
     */
    abstract fun logError(name: String, details: Map<String, String>)

    /**
     * log an event when [eventTag].isEnabled is true.
     * it lowercases the name and the values.
     */
    fun logEvent(eventTag: AnalyticsTag) {
        if (eventTag.isEnabled) {
            // Keys are left as given. Only the name and values are lowercased with Locale.ROOT, so
            // the result does not depend on the device language; for example, universe TELCO
            // becomes telco.
            val modifiedEventName = eventTag.name.lowercase(Locale.ROOT)
            val modifiedDetails = eventTag.details.mapValues {
                it.value.lowercase(Locale.ROOT)
            }
            AppLog.aLog("logEvent($modifiedEventName, $modifiedDetails)")
            logEvent(
                name = modifiedEventName,
                details = modifiedDetails
            )
        }
    }

    /**
     * Log an error when [errorTag].isEnabled is true
     */
    fun logError(errorTag: AnalyticsTag) {
        if (errorTag.isEnabled) {
            // Unlike logEvent, the name and details reach the subclass in their original case.
            logError(
                name = errorTag.name,
                details = errorTag.details
            )
        }
    }

    abstract fun setUserIdentifier(identifier : String?)

    abstract fun setUserAttribute(key: String, value: Any)
    abstract fun deleteUserAttribute(key: String)

    fun setUserInfoLanguage(locale: Locale) {
        // Only the locale's language code is stored, under the key language.
        setUserAttribute(AnalyticsUserAttribute.LANGUAGE.key, locale.language)
    }
}
