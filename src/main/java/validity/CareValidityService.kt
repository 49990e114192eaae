/*
 * Builds ValidityData for the logged user's main number from one consumption-plan request and
 * passes a failed request's error through unchanged. With no logged user it fails at once with
 * UnauthorizedUser and makes no request.
 */
package validity

import com.orange.myorange.validity_offer_domain.ValidityData
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareService
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Reads the validity from the main line's consumption plan: its validity date is the expiry date,
 * and its main balance the balance left. The last day counts as one remaining day.
 */
class CareValidityService(
    private val careService: CareService,
    private val userService: UserService
) : ValidityService {

    override fun loadValidityData(onComplete: (Result<ValidityData>) -> Unit) {
        val msisdn = userService.loggedUser.value?.mainMsisdn
            ?: return onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        careService.getConsumptionPlan(msisdn, {}) { result ->
            onComplete(result.map { plan ->
                val expiryDate = plan.validityDate
                val now = Date()
                // Takes the first balance in the MAIN group; when there is none, balance and
                // formattedBalance are both null.
                val mainBalance = plan.balances.firstOrNull { BalanceGroup.MAIN in it.groups }
                // remainingDays counts whole days left plus one: an expiry 36 hours ahead gives
                // toDays 1, so 2. An expiry already past, or none at all, gives 0, and only a past
                // date sets expired.
                ValidityData(
                    expiryDate = expiryDate,
                    remainingDays = expiryDate?.takeUnless { it.before(now) }?.let { (TimeUnit.MILLISECONDS.toDays(it.time - now.time) + 1).toInt().coerceAtLeast(0) } ?: 0,
                    expired = expiryDate?.before(now) ?: false,
                    serviceClass = plan.typeId,
                    balance = mainBalance?.remainingQuantity?.value,
                    formattedBalance = mainBalance?.remainingQuantity
                )
            })
        }
    }
}
