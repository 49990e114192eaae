/*
 * Builds the loyalty universe's sheet list and loading state from two inputs: the logged user and
 * the ACE catalogs. A user change either removes the sheet, shows a placeholder sheet with no
 * data, or builds the full sheet at once if catalogs are already there. Catalog updates then
 * replace the placeholder with a sheet carrying the two URLs found in the catalog named by
 * catalogName. The state goes to LOADING on a user change or on refreshSheets, and back to LOADED
 * when the sheet is hidden or built. Catalog errors other than network-unavailable and unknown are
 * reported to Crashlytics.
 */
package com.orange.omnis.universe.loyalty.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltyData
import com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltySheet
import com.orange.omnis.universe.loyalty.ui.extensions.isPostPaidPlan

class LoyaltyUniverse(
    userService: UserService,
    private val aceService: AceService,
    private val sheetOrder: Int
) : DashboardUniverse() {

    /**
     * Name of the catalog looked up in showLoyalty; when no catalog has this name, the sheet is
     * hidden.
     */
    private val catalogName = "Loyalty_OSK"

    private val _sheets = MediatorLiveData<List<DashboardSheet>>()

    override val sheets: LiveData<List<DashboardSheet>> = _sheets

    private val _state = MediatorLiveData<State>()

    override val state: LiveData<State> = _state

    init {
        aceService.aceCatalogsError.observeForever {
            if (it != null && it !is OmnisError.NetworkUnavailable && it !is OmnisError.Unknown) {
                val crashlytics = Firebase.crashlytics
                crashlytics.setCustomKeys { key("error", it.toString()) }
                crashlytics.recordException(Throwable(message = "Loyalty error -> $it"))
            }
        }

        _sheets.addSource(userService.loggedUser) {
            if (shouldShowLoyaltyForUser(it)) {
                // An empty catalog list counts as not loaded yet, so the data-less placeholder
                // sheet is shown.
                aceService.aceCatalogs.value?.takeIf { it.isNotEmpty() }?.let { catalogs ->
                    showLoyalty(catalogs)
                } ?: run {
                    showLoading()
                }
            } else {
                hideLoyalty()
            }
        }

        _sheets.addSource(aceService.aceCatalogs) {
            // Updates that are null or empty, or that arrive while the user is not eligible, are
            // ignored, so any placeholder stays until a non-empty list arrives.
            if (shouldShowLoyaltyForUser(userService.loggedUser.value) && it != null && it.isNotEmpty()) {
                showLoyalty(it)
            }
        }

        _state.addSource(userService.loggedUser) {
            _state.updateValue(State.LOADING)
        }

        // A placeholder sheet, whose loyaltyData is null, does not switch the state to LOADED
        // here.
        _state.addSource(sheets) {
            // LOADED is posted 100 ms later on the main looper, so it arrives after the sheet
            // update that triggered this observer.
            if (it.any { sheet -> sheet is LoyaltySheet && sheet.loyaltyData != null }) {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler?.postDelayed({
                    _state.updateValue(State.LOADED)
                }, 100)
            }
        }
    }

    override fun refreshSheets() {
        _state.updateValue(State.LOADING)
        aceService.refreshCatalogs()
    }

    private fun shouldShowLoyaltyForUser(user: User?) = user?.isPostPaidPlan().orFalse()

    private fun showLoading() {
        _sheets.updateValue(listOf(LoyaltySheet(sheetOrder, null)))
    }

    private fun showLoyalty(catalogs: List<AceCatalog>) {
        catalogs.find { catalog -> catalog.name == catalogName }?.let { catalog ->
            val urlInDescription = getUrlFromItem(catalog, LinkDestination.MAIN).orEmpty()
            val urlOutDescription = getUrlFromItem(catalog, LinkDestination.SECONDARY).orEmpty()
            val loyaltyData = LoyaltyData(urlInDescription, urlOutDescription)
            _sheets.updateValue(listOf(LoyaltySheet(sheetOrder, loyaltyData)))
        } ?: hideLoyalty()

        // Runs on both branches, so even a missing catalog ends in LOADED.
        _state.updateValue(State.LOADED)
    }

    /**
     * Returns the URL of the first AceWebLink whose description matches the destination name,
     * ignoring case, so "main" matches MAIN. If that link's type is not a WebLinkType, it returns
     * null without checking later items.
     */
    private fun getUrlFromItem(catalog: AceCatalog, destination: LinkDestination): String? {
        catalog.items.forEach { item ->
            (item as? AceWebLink)?.let { webLink ->
                if (webLink.description?.equals(destination.name, true).orFalse()) {
                    return (webLink.link?.type as? WebLinkType)?.url
                }
            }
        }
        return null
    }

    private fun hideLoyalty() {
        _sheets.updateValue(emptyList())
        _state.updateValue(State.LOADED)
    }

    /**
     * Constant names are compared against the web links' descriptions in getUrlFromItem.
     */
    enum class LinkDestination {
        MAIN,
        SECONDARY
    }
}
