/*
 * Holds a category from the configuration that opens a URL. When the msisdn is required and known,
 * the URL can carry the msisdn as a query parameter. Equality compares every constructor value,
 * and it compares the analytics tags only by name.
 */
package com.orange.omnis.universe.care.ui.consumption.option

import android.net.Uri
import androidx.annotation.StringRes
import com.orange.omnis.library.analytics.AnalyticsTag

class CustomCategory(
    @StringRes
    val categoryTitleRes: Int,
    private val urlToOpen: String,
    private val msisdn: String? = null,
    private val msisdnParameterName: String? = null,
    private val isMsisdnRequired: Boolean = false,
    private val msisdnPrefix: String? = null,
    val analyticsTag: AnalyticsTag? = null
): GenericCategory {

    override fun equals(other: Any?) =
        other is CustomCategory &&
                categoryTitleRes == other.categoryTitleRes &&
                urlToOpen == other.urlToOpen &&
                msisdn == other.msisdn &&
                msisdnParameterName == other.msisdnParameterName &&
                isMsisdnRequired == other.isMsisdnRequired &&
                msisdnPrefix == other.msisdnPrefix &&
                analyticsTag?.name == other.analyticsTag?.name


    /**
     * For example, msisdn "0123" with prefix "+9" appends "+9123" under msisdnParameterName. If
     * any condition fails, the URL is returned without the parameter.
     */
    fun getUrl(): String =
        Uri.parse(urlToOpen).buildUpon().also {
            // The first character of the msisdn is replaced by the prefix
            if (isMsisdnRequired && !msisdn.isNullOrBlank() && msisdnPrefix != null) {
                it.appendQueryParameter(msisdnParameterName, msisdnPrefix + msisdn.substring(1))
            }
        }.build().toString()
}
