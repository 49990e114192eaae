// Stand-in for Firebase Analytics: keeps the logged events, user properties, user id and consent
// in memory (readable by tests) and writes each event to the Android log; nothing is sent.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {

    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    val events: MutableList<Pair<String, Bundle?>> = mutableListOf()
    val userProperties: MutableMap<String, String?> = linkedMapOf()
    val consent: MutableMap<ConsentType, ConsentStatus> = linkedMapOf()
    var userId: String? = null
        private set
    var isAnalyticsCollectionEnabled: Boolean = true
        private set

    /**
     * Any event name is kept, with no check of its length or characters, unlike Firebase
     * Analytics, which drops events whose names break its naming rules.
     */
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
        Log.i(TAG, "$name $params")
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isAnalyticsCollectionEnabled = enabled
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: android.content.Context): FirebaseAnalytics = instance

        internal fun get(): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()
