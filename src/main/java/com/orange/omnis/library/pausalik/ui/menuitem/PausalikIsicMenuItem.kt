/*
 * Drives a menu item whose visibility comes from the status of one option on the customer's
 * preferred plan. isVisible resolves its services from the application's Kodein and, unless a
 * watcher coroutine is already running, launches one that follows the preferred plan, requests the
 * plan's options and writes the outcome into itemVisibilityObservable. isVisible itself returns
 * whatever value is stored at call time, so it can return the false set in init before any result
 * arrives, and later calls report the latest result.
 */
package com.orange.omnis.library.pausalik.ui.menuitem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.pausalik.domain.service.OskOptionsService
import com.orange.omnis.library.pausalik.ui.R
import com.orange.omnis.library.pausalik.ui.activity.isic.PausalikIsicEuro26Activity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.Option
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class PausalikIsicMenuItem :
    StartActivityMenuItem(
        nameRes = R.string.bottom_menu_isic_itic_euro26,
        iconRes = R.drawable.ic_id_card,
        featureTag = "pausalik_isic"
    ),
    KodeinAware {

    /**
     * Assigned on each isVisible call, so it must not be read before the first call.
     */
    override lateinit var kodein: Kodein

    /**
     * Keeps the watcher coroutine so that repeated isVisible calls reuse it instead of stacking
     * collectors.
     */
    private var job: Job? = null

    /**
     * The item starts hidden and is only shown once an option lookup succeeds with a matching
     * option.
     */
    init {
        isFeatureActive = true
        itemVisibilityObservable.value = false
    }

    override fun isVisible(context: Context): Boolean {
        // Precondition: the application context must implement KodeinAware, or this cast throws.
        kodein = (context.applicationContext as KodeinAware).kodein
        val careService: CareService = kodein.direct.instance()
        val oskOptionsService: OskOptionsService = kodein.direct.instance()
        // A new watcher starts only when none exists or the previous one has finished; cancelling
        // a finished job changes nothing.
        if (job == null || job?.isActive == false) {
            job?.cancel()
            job = DefaultScope().launch {
                // Null plans are skipped, an unchanged plan is not fetched again, and a plan must
                // stay the same for 500 ms before its options are requested.
                careService.preferredPlan.asFlow()
                    .filterNotNull()
                    .distinctUntilChanged()
                    .debounce(500)
                    .collect { plan ->
                        oskOptionsService.getConsumptionPlanOptions(plan.id) { result ->
                            result.onSuccess { options ->
                                checkIfOptionEligibilityAndActivationState(options)
                            }
                            // On failure the exception is recorded and the item is hidden.
                            result.exceptionOrNull()?.let { exception ->
                                FirebaseUtils.recordException(ExceptionContext(exception))
                                itemVisibilityObservable.value = false
                            }
                        }
                    }
            }
        }

        return itemVisibilityObservable.value
    }

    @VisibleForTesting
    internal fun checkIfOptionEligibilityAndActivationState(options: List<Option>) {
        // Only the first option with this fixed id counts.
        val pausalikIsicPostpaidPlanOption = options.firstOrNull { it.id == "12660695" }
        if (pausalikIsicPostpaidPlanOption != null) {
            // Menu item is only shown while the option is NOT activated yet
            itemVisibilityObservable.value = pausalikIsicPostpaidPlanOption.status == Option.Status.NOT_ACTIVATED
        } else {
            // If the plan has no such option, the item is hidden.
            itemVisibilityObservable.value = false
        }
    }

    /**
     * The arguments bundle is ignored.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent = PausalikIsicEuro26Activity.buildIntent(context)
}
