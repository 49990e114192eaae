package com.orange.omnis.config

/**
 * Settings of the antispam application; a missing value is reported when the antispam SDK asks
 * for it.
 */
data class AntispamConfiguration(
    val antispamAppName: String? = null,
    val antispamAppSuffix: String? = null,
    val antispamServerAddress: String? = null,
    val antispamServerToken: String? = null,
    val antispamForcedSimMccMnc: String? = null,
    val termsAndConditionsJourneyType: TermsAndConditionsJourneyType = TermsAndConditionsJourneyType.NONE,
)
