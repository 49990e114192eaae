/*
 * Keeps the plan type, the first plan's MSISDN and the preferred plan's MSISDN in mutable fields.
 * Listeners registered with observeForever in the constructor update those fields, so they hold
 * defaults until the sources emit. The two computed properties read the care service's current
 * values on every access instead.
 */
package com.orange.omnis.chucknorris.library.invoices.domain

import kotlin.collections.first
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.collections.take

import com.orange.omnis.chucknorris.library.invoices.common.CommonPlanType
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.extensions.filter
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.CareService

class PlanTypeProviderImpl(userService: UserService, private val careService: CareService) : PlanTypeProvider {

    override var planType: CommonPlanType = CommonPlanType.OTHER
    override var masterMSISDN = ""
    override var selectedMSISDN = ""

    init {
        userService.loggedUser.filter { it != null }.observeForever {
            if (it == null) {
                planType = CommonPlanType.OTHER
                return@observeForever
            }
            // B2B and B2BCC main plan types map to B2B, and every other type maps to OTHER.
            planType = when (it.mainPlanType) {
                Plan.Type.B2B, Plan.Type.B2BCC -> CommonPlanType.B2B
                else -> CommonPlanType.OTHER
            }
        }

        careService.loggedUserPlans.observeForever {
            // With no plans, an empty string is stored.
            masterMSISDN = it?.let { plans -> plans.firstOrNull() }?.msisdn ?: ""
        }

        careService.preferredPlan.observeForever {
            // The same applies here: no preferred plan stores an empty string.
            selectedMSISDN = it?.msisdn ?: ""
        }
    }

    /**
     * Also true when both sides are absent, because null equals null: no plans and no preferred
     * plan give true.
     */
    override val isMasterSelected: Boolean get() {
        return careService.loggedUserPlans.value?.let { plans -> plans.firstOrNull() }?.msisdn == careService.preferredPlan.value?.msisdn
    }

    override val isMultilineAccount: Boolean get() {
        // A null plan list counts as zero plans, so the account is not multiline.
        return (careService.loggedUserPlans.value?.size ?: 0) > 1
    }
}
