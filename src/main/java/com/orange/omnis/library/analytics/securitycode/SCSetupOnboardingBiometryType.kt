/*
 * Builds the sc_setup_onboarding_biometry_type tag, sending the biometry type's lowercase text,
 * such as fingerprint, as biometry_type.
 */
package com.orange.omnis.library.analytics.securitycode

import com.orange.omnis.library.analytics.AnalyticsTag

class SCSetupOnboardingBiometryType(
    type: SCBiometryType
) : AnalyticsTag(
    name = "sc_setup_onboarding_biometry_type",
    details = mapOf(
        "biometry_type" to type.toString()
    )
)
