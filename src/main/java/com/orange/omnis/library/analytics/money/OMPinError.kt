/*
 * Builds om_pin_error, sending the failure enum's value string as error_detail along with the
 * feature name.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPinError(
    error: AfterPinAuthenticationError,
    featureName: String
) : AnalyticsTag(
    name = "om_pin_error",
    details = mapOf("error_detail" to error.value, "feature_name" to featureName)
)
