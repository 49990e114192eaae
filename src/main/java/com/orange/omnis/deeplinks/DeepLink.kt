package com.orange.omnis.deeplinks

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import annotations.UnstableFeatureMarker
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.ui.BaseActivity
import kotlin.properties.Delegates
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Provides information on a deep link handled by a [DeepLinkActivity].
 */
class DeepLink constructor(
    intent: Intent,
    val activity: DeepLinkActivity
) : ContextWrapper(activity) {

    /**
     * A listener for the [DeepLink].
     */
    interface Listener {

        /**
         * Triggered when the deep link has been cancelled.
         */
        fun onCancelled()
    }

    companion object {

        /** Separator of parameters in an app deep link */
        private const val DEEPLINK_PARAMETER_SEPARATOR = "_"

        private const val HTTPS_DEEP_LINK_SCHEME = "https"
        private const val CUSTOM_DEEP_LINK_SCHEME = "exampleapp"
        private const val HTTPS_DEEP_LINK_SCHEME_HOST = "config.example"
        private const val HTTPS_DEEP_LINK_SCHEME_PATH = "/redirect/android.html"
        private const val HTTP_DEEP_LINK_PATH_PARAMETER = "path"

        /**
         * Returns the list of supported deep links schemes.
         */
        @UnstableFeatureMarker
        fun getSupportedSchemes(): List<String> {
            return listOf(CUSTOM_DEEP_LINK_SCHEME, HTTPS_DEEP_LINK_SCHEME)
        }

        /**
         * Checks if the given [uri] is a valid deep link.
         */
        fun isValidUri(uri: Uri): Boolean {
            val scheme = uri.scheme
            // Custom-scheme links are accepted with any content; https links need this exact host
            // and path plus a non-blank "path" query.
            return if (scheme == CUSTOM_DEEP_LINK_SCHEME) true
            else scheme == HTTPS_DEEP_LINK_SCHEME
                    && uri.host == HTTPS_DEEP_LINK_SCHEME_HOST
                    && uri.path == HTTPS_DEEP_LINK_SCHEME_PATH
                    && uri.getQueryParameter(HTTP_DEEP_LINK_PATH_PARAMETER)?.isNotBlank() == true
        }

        /**
         * Retrieves the [Intent] sent through deep link flow hidden in firebase cloud messaging notification
         */
        @UnstableFeatureMarker
        fun getDeepLinkIntent(context: Context, intent: Intent): Intent {
            val configuration = context.getKodein().direct.instance<OmnisConfiguration>()
            val key = configuration.deepLinkConfiguration.firebaseCloudMessagingDeepLinkUrlKey
            val value = intent.extras?.getString(key)

            // A copy is made so that only its data changes; without the extra the original intent
            // is returned as is.
            return if (value != null) Intent(intent).also { it.data = Uri.parse(value) }
            else intent
        }
    }

    /** @suppress */
    val parameter: String?
    /** @suppress */
    val path: String

    /** The intent data at the origin of the [DeepLink]. */
    val uri: Uri

    /**
     * Gives information on the deep link cancellation.
     */
    var isCancelled by Delegates.observable(false) { _, oldValue, newValue ->
        if (!oldValue && newValue) {
            // Iterates over a copy so that listeners may remove themselves when notified
            listeners.toList().forEach(Listener::onCancelled)
        }
    }
        /**
         * Only cancel() sets this, and never back to false, so listeners are notified at most
         * once.
         */
        private set

    private val listeners = mutableListOf<Listener>()

    init {
        // Construction throws IllegalArgumentException when the intent has no data or the uri is
        // not a valid deep link.
        uri = intent.data?.takeIf { isValidUri(it) }
            ?: throw IllegalArgumentException()
        val builder = uri.buildUpon()
        val schemeSpecificPart: String = when (uri.scheme) {
            HTTPS_DEEP_LINK_SCHEME -> uri.getQueryParameter(HTTP_DEEP_LINK_PATH_PARAMETER).orEmpty()
            else -> builder.clearQuery().build().schemeSpecificPart.removePrefix("//")
        }
        path = schemeSpecificPart.substringBefore(DEEPLINK_PARAMETER_SEPARATOR)
        // Splits at the first "_" only: "a_b_c" gives parameter "b_c". "a_" gives "", and null
        // means there was no separator.
        parameter = if (schemeSpecificPart.contains(DEEPLINK_PARAMETER_SEPARATOR)) {
            schemeSpecificPart.substringAfter(DEEPLINK_PARAMETER_SEPARATOR)
        } else {
            null
        }
    }

    /**
     * Adds a DeepLink listener the new [listener] to the deep link listeners collection if not
     * already added.
     */
    fun addListener(listener: Listener) {
        // Listeners equal to one already added are ignored, so each is notified once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Cancels a DeepLink.
     */
    fun cancel(finishActivity: Boolean = true) {
        if (!isCancelled) {
            isCancelled = true
            if (finishActivity) {
                finishActivity()
            }
        }
    }

    /**
     * Finishes the deep link activity if it is not already finishing.
     */
    fun finishActivity() {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * Removes a DeepLink listener.
     */
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Starts an activity for result from the running instance of [sourceActivityClass],
     * or simply starts it from the deep link activity when no such instance exists.
     */
    fun startActivityForResult(
        sourceActivityClass: Class<out BaseActivity>,
        intent: Intent,
        requestCode: Int,
        options: Bundle? = null
    ) {
        val sourceActivity =
            BaseActivity.activities.firstOrNull { activity -> activity.javaClass == sourceActivityClass }
        if (sourceActivity != null) {
            sourceActivity.startActivityForResult(intent, requestCode, options)
        } else {
            // This fallback uses startActivity, so requestCode and options are dropped and no
            // result comes back.
            activity.startActivity(intent)
        }
    }
}
