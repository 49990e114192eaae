/*
 * Implements the consent UI contract. It builds the intent for the redirect info activity and
 * opens the catalog named CONSENT_STORE through the AceUiContract resolved from the application's
 * Kodein container. Opening needs both a tracked current activity and a bound AceUiContract; when
 * either is missing it does nothing.
 */
package com.orange.omnis.library.osknotificationsconsent.ui.impl

import android.app.Application
import android.content.Context
import android.content.Intent
import com.orange.omnis.library.osknotificationsconsent.ui.R
import com.orange.omnis.library.osknotificationsconsent.ui.activity.NotificationsConsentRedirectInfoActivity
import com.orange.omnis.library.osknotificationsconsent.uicontract.OSKNotificationsConsentUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.TT
import org.kodein.di.direct

internal class NotificationsConsentUIContractImpl(
    private val application: Application
) :
    OSKNotificationsConsentUiContract, KodeinAware {

    /**
     * Assigned only inside openPushNotificationsConsentInWebView; because it is lateinit, reading
     * it before that call throws.
     */
    override lateinit var kodein: Kodein

    override fun getNotificationsConsentRedirectScreenIntent(context: Context): Intent {
        return NotificationsConsentRedirectInfoActivity.buildIntent(context)
    }

    override fun openPushNotificationsConsentInWebView() {
        // Requires the application context to implement KodeinAware; otherwise the cast throws
        // ClassCastException.
        kodein = (application.applicationContext as KodeinAware).kodein

        // AceService must be bound, or the lookup throws. AceUiContract is optional and resolves
        // to null when it is unbound.
        val aceService:AceService =
            kodein.direct.Instance(TT(AceService::class.java))
        val aceUIContract: AceUiContract? =
            kodein.direct.InstanceOrNull(TT(AceUiContract::class.java))

        // This is null when the catalogs are not loaded yet or none has that name, and the null
        // catalog is still passed on.
        val consentCatalog: AceCatalog? = aceService.aceCatalogs.value?.find { it.name == "CONSENT_STORE" }

        // The last entry in the activity list serves as the current screen for showing the
        // catalog.
        val currentActivity: BaseActivity? = BaseActivity.activities.lastOrNull()

        if (currentActivity != null && aceUIContract != null) {
            aceUIContract.apply {
                showCatalogDetail(
                    currentActivity,
                    consentCatalog,
                    currentActivity.resources.getString(R.string.ace_Consent_store_0),
                    true
                )
            }
        }
    }
}
