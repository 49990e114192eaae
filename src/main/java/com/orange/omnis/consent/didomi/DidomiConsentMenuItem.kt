/*
 * Adds a side-menu entry, made from a string resource, an icon and the key CONSENT_DIDOMI, that
 * opens the consent preferences screen supplied by the bound navigation controller.
 */
package com.orange.omnis.consent.didomi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.consent.ConsentNavigationController
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class DidomiConsentMenuItem : StartActivityMenuItem(
    R.string.settings_sidemenu_settings_didomi,
    R.drawable.ic_consent,
    "CONSENT_DIDOMI"
) {
    public override fun getIntent(context: Context, arguments: Bundle): Intent? {
        // The cast throws ClassCastException if the Application does not implement KodeinAware.
        val kodeinApp: KodeinAware = context.applicationContext as KodeinAware
        // With no ConsentNavigationController bound, this is null and getIntent returns null. The
        // arguments bundle is not used.
        val didomiNavigationController: ConsentNavigationController? = kodeinApp.kodein.direct.instanceOrNull()
        return didomiNavigationController?.getPreferencesIntent(context)
    }

}
