package com.orange.omnis.library.analytics.loyalty

import java.util.Locale

enum class LoyaltyFeatureName {
    LOYALTY_INFO,
    LOYALTY_MY_BENEFITS;

    /**
     * Lowercases the constant name with the root locale, so LOYALTY_MY_BENEFITS
     * becomes "loyalty_my_benefits".
     */
    override fun toString(): String {
        return name.lowercase(Locale.ROOT)
    }
}
