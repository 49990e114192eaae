/*
 * Describes a configured category that links out to a web page, and getUrl builds that page's
 * address on demand, optionally carrying the line's number as a query parameter. equals compares
 * every field, but the analytics tag only by name.
 */
package com.orange.omnis.universe.care.options.ui

import android.net.Uri

import androidx.annotation.StringRes

import com.orange.omnis.library.analytics.AnalyticsTag

class CustomCategory(
    @StringRes val categoryTitleRes: Int,
    private val urlToOpen: String,
    private val msisdn: String? = null,
    private val msisdnParameterName: String? = null,
    private val isMsisdnRequired: Boolean = false,
    private val msisdnPrefix: String? = null,
    val analyticsTag: AnalyticsTag? = null
) : GenericCategory {

    fun getUrl(): String {
        val uriBuilder = Uri.parse(urlToOpen).buildUpon()

        // The number is added only when it is required, non-blank and a prefix is set. Its first
        // character is replaced by the prefix, so "0612345678" with prefix "+33" becomes
        // "+33612345678".
        if(isMsisdnRequired && !msisdn.isNullOrBlank() && msisdnPrefix != null) {
            uriBuilder.appendQueryParameter(
                msisdnParameterName,
                msisdnPrefix + msisdn.substring(1)
            )
        }

        return uriBuilder.build().toString()
    }

    override fun equals(other: Any?): Boolean {
        val otherConverted = other as? CustomCategory ?: return false
        return categoryTitleRes == otherConverted.categoryTitleRes
                && urlToOpen == otherConverted.urlToOpen
                && msisdn == otherConverted.msisdn
                && msisdnParameterName == otherConverted.msisdnParameterName
                && isMsisdnRequired == otherConverted.isMsisdnRequired
                && msisdnPrefix == otherConverted.msisdnPrefix
                && analyticsTag?.name == otherConverted.analyticsTag?.name
    }
}
