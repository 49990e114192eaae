// Stand-in for the Didomi consent SDK (not served): only the members the app calls. Consent is
// asked and answered locally: the notice and the preferences are plain dialogs (agree or disagree
// to all), the answer is kept in the app's shared preferences and read back as the user status.
package io.didomi.sdk

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.LanguageUpdatedEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.ShowPreferencesEvent
import io.didomi.sdk.functionalinterfaces.DidomiEventListener
import java.net.URLEncoder

class DidomiInitializeParameters(val apiKey: String)

class Didomi private constructor() {

    /** The consent the user gave, as the app reads it: vendors and purposes, each with its enabled ids. */
    class UserStatus(val vendors: Ids, val purposes: Ids) {
        class Ids(val consent: Consent)
        class Consent(val enabled: Set<String>)
    }

    /** The ids consented to: every id once the user agreed to all, none otherwise. */
    private class ConsentedIds(private val all: Boolean) : AbstractSet<String>() {
        override val size: Int get() = 0
        override fun iterator(): Iterator<String> = emptyList<String>().iterator()
        override fun contains(element: String): Boolean = all
    }

    private var preferences: SharedPreferences? = null
    private var initialized = false
    private var ready = false
    private var failed = false
    private val readyCallbacks = mutableListOf<() -> Unit>()
    private val errorCallbacks = mutableListOf<() -> Unit>()
    private val listeners = mutableListOf<DidomiEventListener>()
    private var preferencesDialog: AlertDialog? = null
    private var noticeAwaitsPreferences = false
    private var language: String? = null

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        initialized = true
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (parameters.apiKey.isBlank()) {
            failed = true
            dispatch { error(ErrorEvent()) }
            errorCallbacks.toList().also { errorCallbacks.clear() }.forEach { it() }
        } else {
            ready = true
            dispatch { ready(ReadyEvent()) }
            readyCallbacks.toList().also { readyCallbacks.clear() }.forEach { it() }
        }
    }

    fun isInitialized(): Boolean = initialized

    fun isReady(): Boolean = ready

    fun onReady(callback: () -> Unit) {
        if (ready) callback() else readyCallbacks += callback
    }

    fun onError(callback: () -> Unit) {
        if (failed) callback() else errorCallbacks += callback
    }

    fun addEventListener(listener: DidomiEventListener) {
        listeners += listener
    }

    fun removeEventListener(listener: DidomiEventListener) {
        listeners -= listener
    }

    /** Consent is to be collected until the user answered the notice or the preferences once. */
    fun shouldConsentBeCollected(): Boolean = consent() == null

    val userStatus: UserStatus
        get() {
            val ids = ConsentedIds(consent() == AGREE)
            return UserStatus(UserStatus.Ids(UserStatus.Consent(ids)), UserStatus.Ids(UserStatus.Consent(ids)))
        }

    /** The user's answer, for web pages that read Didomi's configuration from their query string. */
    val queryStringForWebView: String
        get() = "didomiConfig.user.externalConsent.value=" + URLEncoder.encode(statusJson(), "UTF-8")

    fun getJavaScriptForWebView(): String =
        "javascript:window.didomiOnReady = window.didomiOnReady || [];" +
            "window.didomiOnReady.push(function (Didomi) { Didomi.setUserStatus(${statusJson()}); });"

    /** Binds the SDK's screens to the activity; the dialogs here need nothing more than it. */
    fun setupUI(activity: Activity) {
        preferences = preferences ?: activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }

    fun showNotice(activity: Activity) {
        dispatch { showNotice(ShowNoticeEvent()) }
        AlertDialog.Builder(activity)
            .setTitle("Your privacy")
            .setMessage("We and our partners use cookies and similar technologies to measure the use of the app.")
            .setCancelable(false)
            .setPositiveButton("Agree") { _, _ -> answer(AGREE) }
            .setNegativeButton("Disagree") { _, _ -> answer(DISAGREE) }
            .setNeutralButton("Learn more") { _, _ ->
                noticeAwaitsPreferences = true
                showPreferences(activity)
            }
            .setOnDismissListener { if (!noticeAwaitsPreferences) dispatch { hideNotice(HideNoticeEvent()) } }
            .show()
    }

    fun showPreferences(activity: Activity) {
        dispatch { showPreferences(ShowPreferencesEvent()) }
        preferencesDialog = AlertDialog.Builder(activity)
            .setTitle("Privacy preferences")
            .setMessage("Choose whether the app may measure its use.")
            .setPositiveButton("Agree to all") { _, _ -> answer(AGREE) }
            .setNegativeButton("Disagree to all") { _, _ -> answer(DISAGREE) }
            .setOnDismissListener {
                preferencesDialog = null
                dispatch { hidePreferences(HidePreferencesEvent()) }
                // Opened from the notice: the notice ends with the preferences.
                if (noticeAwaitsPreferences) {
                    noticeAwaitsPreferences = false
                    dispatch { hideNotice(HideNoticeEvent()) }
                }
            }
            .show()
    }

    fun isPreferencesVisible(): Boolean = preferencesDialog?.isShowing == true

    fun hidePreferences() {
        preferencesDialog?.dismiss()
    }

    fun updateSelectedLanguage(languageCode: String) {
        language = languageCode
        dispatch { languageUpdated(LanguageUpdatedEvent()) }
    }

    private fun consent(): String? = preferences?.getString(KEY_CONSENT, null)

    private fun answer(consent: String) {
        preferences?.edit()?.putString(KEY_CONSENT, consent)?.apply()
        dispatch { consentChanged(ConsentChangedEvent()) }
    }

    private fun statusJson(): String = "{\"consent\":\"${consent() ?: "unknown"}\"}"

    private fun dispatch(event: DidomiEventListener.() -> Unit) {
        listeners.toList().forEach { it.event() }
    }

    companion object {
        private const val PREFERENCES = "io.didomi.sdk"
        private const val KEY_CONSENT = "consent"
        private const val AGREE = "agree"
        private const val DISAGREE = "disagree"

        private val shared by lazy { Didomi() }

        @JvmStatic
        fun getInstance(): Didomi = shared
    }
}
