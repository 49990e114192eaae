/*
 * Keeps one raw resource id as a mutable static int inside a nested raw holder.
 */
package com.orange.omnis.universe.loyalty;

public final class LoyaltyResourceIds {

    public static final class raw {
        public static int ace_catalogs_full_osk_sk = 2131886097;

        private raw() {
        }
    }

    private LoyaltyResourceIds() {
    }
}
