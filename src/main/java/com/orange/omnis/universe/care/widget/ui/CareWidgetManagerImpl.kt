/*
 * Bridges user-session changes to the care widget by sending broadcasts whose intents
 * CareWidgetProvider builds. initialize registers forever-observers on the logged user and
 * preferred language, and any change to either triggers a refresh broadcast. onCleared must be
 * called to remove them, since observeForever ties them to no lifecycle. updateCareWidget sends
 * plan and invoice results as UPDATE broadcasts.
 */
package com.orange.omnis.universe.care.widget.ui

import android.content.Context
import androidx.lifecycle.Observer
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import java.util.Locale

@InternalApi
class CareWidgetManagerImpl(
        private val context: Context,
        private val userService: UserService
) : CareWidgetManager {

    override fun initialize() {
        userService.loggedUser.observeForever(loggedUserObserver)
        userService.preferredLanguage.observeForever(preferredLanguageObserver)
    }

    override fun onCleared() {
        userService.loggedUser.removeObserver(loggedUserObserver)
        userService.preferredLanguage.removeObserver(preferredLanguageObserver)
    }

    /**
     * Kept in fields so the exact instances given to observeForever can later be removed; the
     * emitted value itself is ignored.
     */
    private val loggedUserObserver = Observer<User?> { refreshCareWidget() }

    private val preferredLanguageObserver = Observer<Locale?> { refreshCareWidget() }

    override fun refreshCareWidget() {
        // A refresh carries no plan or results, hence the nulls; every intent built is broadcast.
        CareWidgetProvider.buildIntents(context, CareWidgetProvider.Action.REFRESH, null, null, null).forEach { context.sendBroadcast(it) }
    }

    override fun updateCareWidget(planId: String?, consumptionPlanResult: Result<ConsumptionPlan?>?, lastInvoiceResult: Result<Invoice?>?) {
        CareWidgetProvider.buildIntents(context, CareWidgetProvider.Action.UPDATE, planId, consumptionPlanResult, lastInvoiceResult).forEach { context.sendBroadcast(it) }
    }
}
