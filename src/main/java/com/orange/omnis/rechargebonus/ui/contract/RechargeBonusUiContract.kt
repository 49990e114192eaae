/*
 * Lets other modules start top-up payment for a consumption plan, either directly or through an
 * Intent, and defines two distinct result codes.
 */
package com.orange.omnis.rechargebonus.ui.contract

import android.content.Context
import android.content.Intent
import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface RechargeBonusUiContract {

    fun showTopupOnlinePayment(context: Context, consumptionPlan: ConsumptionPlan)

    fun getIntent(context: Context, consumptionPlan: ConsumptionPlan): Intent

    companion object {
        const val RECHARGE_TRANSACTION_OK = 9000;
        const val RECHARGE_TRANSACTION_KO = 9001
    }
}
