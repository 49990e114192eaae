/*
 * DSL builder whose build copies every field one for one into an AntispamConfiguration; all fields
 * stay null unless set, except the terms journey type.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.config.TermsAndConditionsJourneyType

@ConfigurationDslMarker
class AntispamConfigurationBuilder {
    var antispamAppName: String? = null
    var antispamAppSuffix: String? = null
    var antispamServerAddress: String? = null
    var antispamServerToken: String? = null
    var antispamForcedSimMccMnc: String? = null
    /**
     * NONE by default, so a block that does not set it shows no terms and conditions.
     */
    var termsAndConditionsJourneyType: TermsAndConditionsJourneyType = TermsAndConditionsJourneyType.NONE

    /**
     * Each call returns a new configuration built from the current field values.
     */
    internal fun build() = AntispamConfiguration(
        antispamAppName = antispamAppName,
        antispamAppSuffix = antispamAppSuffix,
        antispamServerAddress = antispamServerAddress,
        antispamServerToken = antispamServerToken,
        antispamForcedSimMccMnc = antispamForcedSimMccMnc,
        termsAndConditionsJourneyType = termsAndConditionsJourneyType,
    )
}
