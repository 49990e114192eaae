package com.orange.omnis.consent.didomi.ext

import com.orange.omnis.config.OmnisConfiguration
import io.didomi.sdk.Didomi

/**
 * Find out if we can activate analytics according to user settings (in [Didomi] and [OmnisConfiguration])
 * @param omnisConfig Omnis configuration
 * @return True if we can activate analytics, false otherwise.
 */
fun Didomi.shouldEnableAnalytics(omnisConfig: OmnisConfiguration): Boolean {
    // Without didomiConfiguration both sets are empty, and containsAll of an empty set is true, so
    // analytics is then enabled.
    val analyticsRelatedVendorsIds = omnisConfig.didomiConfiguration?.analyticsRelatedVendorIds ?: emptySet()
    val analyticsRelatedPurposeIds = omnisConfig.didomiConfiguration?.analyticsRelatedPurposeIds ?: emptySet()

    // Every listed vendor and every listed purpose must be consented; a single missing ID gives
    // false.
    return this.userStatus.vendors.consent.enabled.containsAll(analyticsRelatedVendorsIds) && this.userStatus.purposes.consent.enabled.containsAll(
        analyticsRelatedPurposeIds
    )
}
