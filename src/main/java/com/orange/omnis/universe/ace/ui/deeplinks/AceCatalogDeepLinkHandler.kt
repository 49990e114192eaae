/*
 * Handles deep links with path "menu/ace" and a parameter by waiting for the next catalog list
 * from the ACE service, then, after a 200 ms delay on the main thread, opening the catalog whose
 * name matches the parameter or cancelling the link. The observer unregisters itself on its first
 * accepted update, so it acts only once.
 */
package com.orange.omnis.universe.ace.ui.deeplinks

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class AceCatalogDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    private val aceService: AceService? by instanceOrNull()
    private val aceNavigationController: AceNavigationController by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path != ACE_CATALOG_DEEP_LINK_PATH || deepLink.parameter == null) return false

        val observer = AceCatalogsObserver(deepLink)
        aceService
            ?.aceCatalogs
            ?.observeForever(observer)
        // Enabled only after registering: LiveData delivers its current value during
        // observeForever, and that stale delivery is ignored so the list that follows
        // refreshCatalogs is the one used.
        observer.isEnabled = true

        aceService?.refreshCatalogs()
        return true
    }

    companion object {
        private const val ACE_CATALOG_DEEP_LINK_PATH: String = "menu/ace"
    }

    inner class AceCatalogsObserver(private val deepLink: DeepLink) : Observer<List<AceCatalog>?> {
        var isEnabled: Boolean = false

        // Handles the catalogs once, after a short delay on the main thread
        override fun onChanged(aceCatalogs: List<AceCatalog>?) {
            if (!isEnabled) return
            aceService?.aceCatalogs?.removeObserver(this)
            Handler(Looper.getMainLooper()).postDelayed({
                if (deepLink.isCancelled) return@postDelayed

                // Matching ignores case, so a parameter "Music" selects a catalog named "music"; a
                // null list or no match cancels the link.
                aceCatalogs
                    ?.firstOrNull { it.name.equals(deepLink.parameter, ignoreCase = true) }
                    ?.let { aceCatalog ->
                        aceNavigationController.showCatalogDetail(deepLink, aceCatalog, aceCatalog.name, false)
                    } ?: deepLink.cancel()
            }, 200)
        }
    }
}
