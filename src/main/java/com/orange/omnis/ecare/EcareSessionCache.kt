package com.orange.omnis.ecare

/**
 * In-memory cache for eCare data.
 *
 * Caches tariff names by plan ID so a plan ID can be resolved to its human-readable name
 * without fetching it again.
 */
class EcareSessionCache {

    /** Map of plan ID → tariff display name. */
    private val tariffNameMap = mutableMapOf<String, String?>()

    /**
     * Returns the backing map itself; later setTariffName calls are visible through it.
     */
    fun getTariffNames(): Map<String, String?> = tariffNameMap

    /** Returns the cached tariff name for [planId], or `null` if not yet cached. */
    fun getCachedTariffName(planId: String): String? = tariffNameMap[planId]

    /** Stores the tariff name for [planId]. Subsequent calls with the same [planId] overwrite the value. */
    fun setTariffName(planId: String, label: String?) {
        // A stored null reads back the same as an uncached planId.
        tariffNameMap[planId] = label
    }
}
