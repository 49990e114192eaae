/*
 * Sends analytics events to Firebase Analytics, turning each event's string details into a Bundle
 * whose values may be nested bundles, bundle arrays or typed numbers. init must run first, because
 * it fetches the FirebaseAnalytics instance that every later Firebase call uses, and it also
 * applies the default consent. Events and errors share one private path that differs only in the
 * content_type value. setActive keeps the active flag locally and mirrors it into Firebase's
 * collection switch and consent state.
 */
package com.orange.omnis.library.analytics.firebase

import android.content.Context
import android.os.Bundle
import logging.AppLog
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.orange.omnis.library.analytics.AnalyticsLogger
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * An AnalyticsLogger that logs events to Firebase.
 */
class FirebaseAnalyticsLogger(private val isActiveByDefault: Boolean = false) :
    AnalyticsLogger() {

    /**
     * These keys have their string values converted to Double, Int or Long by putFirebaseSafeParam
     * when they parse, so Firebase receives numbers for them.
     */
    private val numericDoubleParams = setOf("value", "price", "score", "tax", "shipping")
    private val numericIntParams = setOf("quantity", "level")
    private val numericLongParams = setOf("start_date", "end_date")

    private var isActive: Boolean = isActiveByDefault
    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun isActive(): Boolean {
        return isActive
    }

    override fun init(context: Context, locale: Locale) {
        AppLog.tag(FIREBASE_TAG).log("Initializing Firebase analytics logger")
        firebaseAnalytics = Firebase.analytics

        // This will set the default consent state
        setConsent(isActiveByDefault)
        setUserInfoLanguage(locale)
    }

    override fun setUserAttribute(key: String, value: Any) {
        firebaseAnalytics.setUserProperty(key, value.toString())
    }

    override fun setUserIdentifier(identifier: String?) {

    }

    override fun deleteUserAttribute(key: String) {

    }

    override fun logEvent(name: String, details: Map<String, String>) {
        logEvent(VIEW_EVENT, name, details)
    }

    override fun logError(name: String, details: Map<String, String>) {
        logEvent(ERROR_EVENT, name, details)
    }

    private fun logEvent(type: String, name: String, details: Map<String, String>) {
        // Every event carries its name as item_id, the text before its first underscore as
        // item_category, and view or error as content_type.
        val bundle = Bundle().apply {
            putString("item_id", name)
            putString("item_category", getCategory(name))
            putString("content_type", type)
        }
        for ((key, value) in details) {
            when {
                value == null -> {
                    bundle.putString(key, null)
                }

                // A JSON array made entirely of objects becomes an array of bundles, e.g.
                // [{"n":1}] gives one bundle with Int n=1. An empty array also passes and yields
                // an empty array, while [1,2] falls through to the plain-string branch.
                value.isJsonArray() && JSONArray(value).let { a -> (0 until a.length()).all { a.optJSONObject(it) != null } } -> {
                    val array = JSONArray(value)
                    val length = array.length()
                    val bundles = arrayOfNulls<Bundle>(length)
                    for (i in 0 until length) {
                        bundles[i] = array.getJSONObject(i).toBundle()
                    }
                    bundle.putParcelableArray(key, bundles)
                }

                // A JSON object string becomes a nested bundle through toBundle.
                value.isJsonObject() -> {
                    bundle.putBundle(key, JSONObject(value).toBundle())
                }

                else -> putFirebaseSafeParam(bundle, key, value)
            }
        }
        firebaseAnalytics.logEvent(name, bundle)
    }

    override fun setActive(value: Boolean) {
        AppLog.tag(FIREBASE_TAG).log("Setting active status to: " + value)
        // Reading the lateinit field first makes a call made before init throw before the local
        // flag changes, so the flag stays in step with Firebase.
        val analytics = firebaseAnalytics
        isActive = value
        analytics.setAnalyticsCollectionEnabled(value)
        setConsent(value)
    }

    private fun setConsent(value: Boolean) {
        AppLog.tag(FIREBASE_TAG).log("Set Firebase consent state to: " + value)
        val status = if (value) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        // Every consent type Firebase defines gets the same status, so consent is granted or
        // denied for all types at once.
        firebaseAnalytics.setConsent(FirebaseAnalytics.ConsentType.entries.associateWith { status }.toMap())
    }

    private fun String.isJsonArray(): Boolean {
        return try {
            JSONArray(this)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun String.isJsonObject(): Boolean {
        return try {
            JSONObject(this)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only the top level is typed. Strings go through the numeric key rules, and Int, Double and
     * Boolean keep their types. Anything else, such as a Long, a nested object or array, or
     * JSONObject.NULL, is stored as its toString text.
     */
    private fun JSONObject.toBundle(): Bundle {
        val bundle = Bundle()
        keys().forEach { key ->
            when (val value = opt(key)) {
                is String -> putFirebaseSafeParam(bundle, key, value)
                is Int -> bundle.putInt(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value?.toString())
            }
        }
        return bundle
    }

    /**
     * For example, price "9.99" is stored as Double 9.99, while quantity "2.5" fails toIntOrNull
     * and stays the string "2.5". An unlisted key is always stored as a string.
     */
    private fun putFirebaseSafeParam(bundle: Bundle, key: String, value: String?) {
        if (value == null) {
            bundle.putString(key, null)
            return
        }
        when {
            numericDoubleParams.contains(key) -> {
                value.toDoubleOrNull()?.let { bundle.putDouble(key, it) }
                    ?: bundle.putString(key, value)
            }

            numericIntParams.contains(key) -> {
                value.toIntOrNull()?.let { bundle.putInt(key, it) }
                    ?: bundle.putString(key, value)
            }

            numericLongParams.contains(key) -> {
                value.toLongOrNull()?.let { bundle.putLong(key, it) }
                    ?: bundle.putString(key, value)
            }
            else -> {
                bundle.putString(key, value)
            }
        }
    }

    /**
     * Returns the top level name, for an event associated with a category, or
     * just 'nr' for the number category. To be used as the 'item_category' for
     * Firebase
     *
     * @param event to extract the category
     * @return the top level name or 'nr' for the number category
     */
    private fun getCategory(event: String): String {
        // Takes the text before the first underscore, e.g. "ace_link" gives "ace"; a name without
        // underscores, such as "login", is returned whole.
        return event.split("_").firstOrNull() ?: NUMBER_CATEGORY
    }

    companion object {
        private const val ERROR_EVENT = "errorEvent"
        private const val VIEW_EVENT = "viewEvent"
        private const val NUMBER_CATEGORY = "nr"
        private const val FIREBASE_TAG = "FirebaseAnalyticsLogger"
    }
}
