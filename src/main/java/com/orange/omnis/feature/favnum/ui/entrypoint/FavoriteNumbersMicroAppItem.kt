/*
 * Micro-app entry point that adds a number to the user's favorites. onClick needs a consumption
 * plan, built from the first logged-user plan already cached in CareService, or else obtained by
 * observing loggedUserPlans once after a refresh. The chosen plan's id goes to
 * careService.getConsumptionPlan. Its completion result either hands the plan and number to the
 * FavoriteNumbersUiContract found through Kodein, or shows a toast. LoggedUserPlansObserver is the
 * one-shot bridge between the LiveData and the callback.
 */
package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersPreferences
import com.orange.omnis.feature.favnum.ui.R
import com.orange.omnis.feature.favnum.ui.contract.FavoriteNumbersUiContract
import com.orange.omnis.library.microapp.domain.AbstractMicroAppItem
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class FavoriteNumbersMicroAppItem(
    order: Int,
    val careService: CareService,
    val favoriteNumbersPreferences: FavoriteNumbersPreferences
) : AbstractMicroAppItem(
    nameRes = R.string.favnumadd_microapp_title, // Resource title displayed by the entry point
    iconRes = R.drawable.ic_favorite_numbers, // Resource icon displayed in the entry point
    order = order, // Position of the entry point in the category
    categoryId = R.id.favnum_microapp_category_id // Category unique identifier (previously declared in the categories)
) {

    init {
        isVisible = true
    }

    private fun getConsumptionPlan(onCache: (ConsumptionPlan) -> Unit, onComplete: (Result<ConsumptionPlan>) -> Unit) {
        getPlan {
            // A failed plan lookup is reported as ResourceNotFound rather than passing the
            // original error along.
            if (it.isFailure) {
                onComplete(Result.failure(OmnisError.ResourceNotFound()))
            }
            if (it.isSuccess) {
                careService.getConsumptionPlan((it.getOrNull() as Plan).id, onCache, onComplete)
            }
        }
    }

    private fun getPlan(onComplete: (Result<Plan>) -> Unit) {
        LoggedUserPlansObserver(onComplete).apply {
            careService.loggedUserPlans.observeForever(this)
            // The observer is enabled only after it is registered. observeForever delivers the
            // value loggedUserPlans already holds straight away, and while isEnabled is false that
            // stale value is ignored, so only the update that follows refreshLoggedUserPlans
            // completes the request.
            isEnabled = true
            careService.refreshLoggedUserPlans()
        }
    }

    /**
     * check the visibility of the menu item according to the user phone number
     *
     * Visible unless the number is already in the user's favorites.
     */
    override fun isVisibleFor(distantMsisdn: String): Boolean = favoriteNumbersPreferences.getNumbersList() == null || !favoriteNumbersPreferences.isNumberInUserFavorites(distantMsisdn)

    /**
     * @param context A BaseActivity where the microApp will be launched
     * @param arguments A Bundle of information provided by the micro app
     */
    override fun onClick(context: Context, arguments: Bundle) {
        val numberToAdd = arguments.get("ARGUMENT_TO") as String?
        getUserConsumptionPlan(
            { },
            {
                if (it.isSuccess) {
                    // getOrNull cannot return null here because the result is a success.
                    val consumptionPlan = it.getOrNull() as ConsumptionPlan
                    val app = (context.applicationContext as KodeinAware)
                    // If no FavoriteNumbersUiContract is bound in the application's Kodein,
                    // instanceOrNull gives null and the click does nothing.
                    val favoriteNumbersUiContract: FavoriteNumbersUiContract? = app.kodein.direct.instanceOrNull<FavoriteNumbersUiContract>()
                    favoriteNumbersUiContract?.addNumberToFavoriteNumbers(
                        sourceActivity = context as BaseActivity,
                        consumptionPlan = consumptionPlan,
                        msisdnToAdd = numberToAdd!!
                    )
                }
                if (it.isFailure) {
                    Toast.makeText(context, "Sorry, could not launch Favorite Numbers feature", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun getUserConsumptionPlan(onCache: (ConsumptionPlan) -> Unit, onComplete: (Result<ConsumptionPlan>) -> Unit) {
        // Fast path: when plans are already loaded, the first one is used without a refresh. An
        // empty or unset list falls back to getConsumptionPlan.
        val launched = careService.loggedUserPlans.value?.firstOrNull()?.let {
            careService.getConsumptionPlan(it.id, onCache, onComplete)
            true
        } ?: false

        if (!launched) {
            getConsumptionPlan(onCache, onComplete)
        }
    }

    inner class LoggedUserPlansObserver(private val onComplete: (Result<Plan>) -> Unit) : Observer<List<Plan>?> {

        /**
         * The observer removes itself on its first enabled call, so onComplete runs once. A null
         * or empty plans list completes with ResourceNotFound, otherwise with the first plan.
         */
        override fun onChanged(plans: List<Plan>?) {
            if (isEnabled) {
                careService.loggedUserPlans.removeObserver(this)
                plans?.firstOrNull().let {
                    if (it == null) {
                        onComplete(Result.failure(OmnisError.ResourceNotFound()))
                    } else {
                        onComplete(Result.success(it))
                    }
                }
            }
        }

        var isEnabled = false
    }
}
