package validity

import com.orange.myorange.validity_offer_domain.ValidityData

/**
 * The validity of the logged user's main line (its expiry date, days left and balance), shown by
 * the consumption screen when the plan's validity offer is FULL.
 */
interface ValidityService {
    fun loadValidityData(onComplete: (Result<ValidityData>) -> Unit)
}
