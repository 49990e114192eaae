/*
 * Offers balances as a search result in the care area, registered under the key "BALANCES" with
 * keyword and description strings from resources. A result is handled only while a user is logged
 * in. Clicking it opens the balances detail with the current consumption plan. A returned
 * RESULT_BALANCES_UPDATED result replaces that plan with the one sent back.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

class BalancesSearchHandler(context: Context) : CareSearchHandler(
    context,
    R.string.search_balances_keywords_list,
    R.string.search_balances_keywords_description,
    "BALANCES",
) {

    private val careUiContract: CareUiContract by instance()
    private val userService: UserService by instance()

    override fun onActivityResult(result: ActivityResult) {
        super.onActivityResult(result)
        if (result.resultCode == CareUiContract.RESULT_BALANCES_UPDATED) {
            val data = result.data
            // Android 13 (TIRAMISU) and later use the typed getParcelableExtra overload, while
            // older versions use the reified generic form.
            val consumptionPlan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("consumptionPlan", ConsumptionPlan::class.java)
            } else {
                data?.getParcelableExtra<ConsumptionPlan>("consumptionPlan")
            }
            // If the extra is missing or cannot be read, the previous plan stays in place.
            consumptionPlan?.let { this.consumptionPlan = it }
        }
    }

    override fun handleSearch(): Boolean = userService.loggedUser.value != null

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            careUiContract.showBalancesDetail(it, consumptionPlan, false, activityResultLauncher)
        }
    }
}
