/*
 * Maps an option's raw analytics tag strings to redirect types by comparing each constant's value;
 * the first match wins, and an unmatched tag gives null.
 */
@file:JvmName("CustomerSupportOptionModelKt")

package com.orange.omnis.customersupport.data.model

import com.orange.omnis.library.analytics.customersupport.CustomerSupportRedirectType

fun CustomerSupportOptionModel.ctaAnalyticsTagAsRedirectType() =
    CustomerSupportRedirectType.values().firstOrNull { it.value == ctaAnalyticsTag }

fun CustomerSupportOptionModel.urlAnalyticsTagAsRedirectType() =
    CustomerSupportRedirectType.values().firstOrNull { it.value == urlAnalyticsTag }
