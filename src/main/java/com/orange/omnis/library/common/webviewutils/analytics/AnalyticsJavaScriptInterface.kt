/*
 * Bridges analytics calls from JavaScript in a WebView to the app's AnalyticsLogger under the
 * interface name AnalyticsWebInterface. Pages can log an event with or without a JSON object of
 * parameters, which is flattened into a string map, and can set user attributes.
 */
package com.orange.omnis.library.common.webviewutils.analytics

import android.text.TextUtils
import android.webkit.JavascriptInterface
import logging.AppLog
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewJavaScriptInterface
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class AnalyticsJavaScriptInterface(
    private val analyticsLogger: AnalyticsLogger,
) : CustomWebViewJavaScriptInterface {

    override val name = "AnalyticsWebInterface"

    @SuppressWarnings("unused")
    @JavascriptInterface
    fun logEvent(name: String) {
        analyticsLogger.logEvent(JSBridgeAnalyticsTag(name))
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) = analyticsLogger.logEvent(
        JSBridgeAnalyticsTag(
            name,
            detailsFromJson(jsonParams)
        )
    )

    @JavascriptInterface
    fun setUserProperty(key: String, value: String) {
        analyticsLogger.setUserAttribute(key, value)
    }

    // Konvertuje JSON String na Map - podporuje len primitívne typy! (String, Integer, ...)
    private fun detailsFromJson(json: String): Map<String, String> {
        // Empty input skips parsing and yields an empty map.
        if (TextUtils.isEmpty(json)) return HashMap()
        val details = HashMap<String, String>()
        return try {
            val jsonObject = JSONObject(json)
            jsonObject.keys().forEach { key ->
                details[key] = jsonObject.get(key).toString()
            }
            details
        } catch (e: JSONException) {
            AppLog.logException("Failed to parse JSON, returning empty Bundle.", e)
            // Malformed JSON fails in the JSONObject constructor, so the map is empty and the
            // event is still logged without details.
            details
        }
    }

}
