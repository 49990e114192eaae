/*
 * Shows or hides a menu entry that opens the starter-pack dashboard, depending on whether the
 * user's preferred plan offers one specific option. The first isVisible call resolves services
 * from the application's Kodein container and starts a background collector. The collector watches
 * the preferred plan and asks the options service for that plan's options. Each result updates the
 * item and chip visibility observables, so visibility changes after the call that started the
 * work.
 */
package com.orange.omnis.primastarterpack.ui.menuitem

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.asFlow

import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.primastarterpack.domain.service.OskOptionsService
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.dashboard.PrimaStarterPackDashboardActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.Option

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.erased.instance

class PrimaStarterPackMenuItem : StartActivityMenuItem(
    nameRes = R.string.consumption_menu_prima_starter_pack,
    iconRes = R.drawable.ic_prima_starter_pack,
    featureTag = "prima_starter_pack"
), KodeinAware {
    /**
     * The collector coroutine; it is kept so that repeated isVisible calls do not start a second
     * collector while one is running.
     */
    private var job: Job? = null

    companion object {}

    init {
        chipTextRes = R.string.psp_service_activated_tag
        // The item is treated as active here, and the check below decides only whether it is
        // visible.
        isFeatureActive = true
        // by default item should not be visible since it requires plan eligibility check
        itemVisibilityObservable.value = false
    }

    override lateinit var kodein: Kodein

    override fun getIntent(context: Context, arguments: Bundle): Intent = PrimaStarterPackDashboardActivity.buildIntent(context)

    override fun isVisible(context: Context): Boolean {
        // The application context must implement KodeinAware, or this cast throws. This also sets
        // the lateinit kodein field, so kodein must not be read before the first isVisible call.
        kodein = (context.applicationContext as KodeinAware).kodein

        val careService: CareService = kodein.direct.instance()
        val oskOptionsService: OskOptionsService = kodein.direct.instance()

        // The first call has a null job, so null != true and a collector is launched. Later calls
        // launch again only after the previous job has finished or been cancelled.
        if (job?.isActive != true) {
            job?.cancel()
            // refresh visibility and activation state when preferred plan changes
            job = DefaultScope().launch {
                // Null plans are skipped, repeats of the same plan are dropped, and rapid changes
                // settle for 500 ms before the options request is made.
                careService.preferredPlan.asFlow()
                    .filterNotNull()
                    .distinctUntilChanged()
                    .debounce(500)
                    .collect { plan ->
                        oskOptionsService.getConsumptionPlanOptions(plan.id) { result ->
                            if (result.isSuccess) checkIfOptionEligibilityAndActivationState(result.getOrThrow().filterNotNull())
                            // On failure the exception is recorded, and the item and chip are
                            // hidden instead of keeping their previous state.
                            result.exceptionOrNull()?.let {
                                FirebaseUtils.recordException(ExceptionContext(it))
                                itemVisibilityObservable.value = false
                                chipVisibilityObservable.value = false
                            }
                        }
                    }
            }
        }
        // This returns the value as it is now, not the result of the request just started. The
        // first call returns false from init until a successful lookup sets it to true.
        return itemVisibilityObservable.value
    }

    private fun checkIfOptionEligibilityAndActivationState(options: List<Option>) {
        // item is shown only when the plan offers option 13394459
        options.firstOrNull { it.id == "13394459" }.also {
            if (it != null) {
                itemVisibilityObservable.value = true
                // The item shows whenever the option exists, but the chip shows only when that
                // option's status is ACTIVATED.
                chipVisibilityObservable.value = it.status == Option.Status.ACTIVATED
            } else {
                itemVisibilityObservable.value = false
                chipVisibilityObservable.value = false
            }
        }
    }
}
