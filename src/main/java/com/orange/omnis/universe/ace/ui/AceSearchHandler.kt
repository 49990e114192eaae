/*
 * Supplies search keywords from the ACE catalogs and sends a chosen result to the right screen.
 * enrichSearchResults rebuilds three lists: featured catalogs, standard catalogs with their
 * display titles, and every catalog item paired with its top-level catalog. It then passes a
 * title-to-title map to the callback. onUserClick checks a result name against those lists in that
 * order, so it relies on enrichSearchResults having filled them for the current data.
 */
package com.orange.omnis.universe.ace.ui

import org.kodein.di.generic.instance

import android.content.Context

import com.orange.omnis.config.AceJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import com.orange.omnis.universe.care.domain.CareService

class AceSearchHandler(
    private val context: Context,
    private val aceService: AceService,
    private val userService: UserService,
    private val careService: CareService,
    private val omnisConfiguration: OmnisConfiguration
) : GenericSearchHandler(context, R.string.empty, R.string.empty, "ACE") {

    /**
     * Resolved on first access through the Kodein instance() delegate.
     */
    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()
    private val aceNavigationController: AceNavigationController by instance()

    private val featuredAceCatalogs = arrayListOf<AceCatalog>()
    /**
     * A catalog can appear twice here, once through a menu item and once as the options catalog.
     */
    private val standardAceCatalogs = arrayListOf<Pair<AceCatalog, String>>()
    /**
     * Flattened items of every relevant catalog, nested categories included, each kept with the
     * top-level catalog it came from.
     */
    private val aceCatalogsItems = arrayListOf<Pair<AceCatalogItem, AceCatalog>>()

    /**
     * Walks the item tree depth-first, recording each item before its children. Titles are map
     * keys, so duplicate titles merge into one search entry, while aceCatalogsItems keeps all of
     * them.
     */
    private fun saveAceCatalogItems(
        aceCatalogItems: List<AceCatalogItem>,
        aceCatalog: AceCatalog,
        results: MutableMap<String, String>
    ) {
        aceCatalogItems.forEach { catalogItem ->
            aceCatalogsItems.add(catalogItem to aceCatalog)
            results[catalogItem.title] = catalogItem.title
            if (catalogItem is AceCategory) {
                saveAceCatalogItems(catalogItem.items, aceCatalog, results)
            }
        }
    }

    override fun enrichSearchResults(keyword: String, onComplete: (Map<String, String>) -> Unit) {
        // Cleared first so that repeated searches don't pile up entries from earlier runs.
        featuredAceCatalogs.clear()
        standardAceCatalogs.clear()
        aceCatalogsItems.clear()

        // Build side menus catalog config
        val mainPlanType = userService.loggedUser.value?.mainPlanType
        // Null when no user is logged in or the user has no main plan type; later lookups then
        // fall back to defaults or empty lists.
        val featuresConfiguration =
            mainPlanType?.let { omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it) }

        // Options catalog
        val optionsType = featuresConfiguration?.optionsConfiguration?.type ?: OptionsConfiguration().type

        // Only the AceMenuItem entries among these are used below, to map a catalog name to its
        // title resource.
        val menuItems = omnisConfiguration.settingsMenuItems + omnisConfiguration.supportMenuItems + omnisConfiguration.sideMenuItems +
                (featuresConfiguration?.bottomMenuItems ?: listOf()) +
                (featuresConfiguration?.myPlanConfiguration?.myPlanMenuItems ?: listOf())

        // Ace catalogs
        val catalogsTitles = menuItems
            .filterIsInstance<AceMenuItem>()
            .associate { it.getCatalogName(context) to (it.nameRes) }
        val plansConfigCatalogsList =
            omnisConfiguration.aceConfiguration?.getSheetsCatalogKeys(mainPlanType) ?: listOf()

        // Insertion order is kept, so each catalog's title comes before its items, and a repeated
        // title keeps its first position.
        val allRelevantAceCatalogs = LinkedHashMap<String, String>()
        // A catalog is kept if it is a plan sheet catalog, a menu catalog or the options journey
        // catalog; a null catalog list yields an empty map.
        aceService.aceCatalogs.value
            ?.filter { plansConfigCatalogsList.contains(it.name) || (catalogsTitles.keys.contains(it.name) || (optionsType as? AceJourneyType)?.catalogTechnicalName == it.name) }
            ?.forEach { aceCatalog ->
                if (plansConfigCatalogsList.contains(aceCatalog.name)) {
                    // A plan catalog with no cardTitle is not featured and gets no title entry,
                    // but its items are still indexed below.
                    aceCatalog.cardTitle?.let {
                        // use cardTitle for featured catalogs
                        featuredAceCatalogs.add(aceCatalog)
                        allRelevantAceCatalogs[it] = it
                    }
                }

                catalogsTitles[aceCatalog.name]?.let {
                    val catalogTitle = context.getString(it)
                    standardAceCatalogs.add(aceCatalog to catalogTitle)
                    allRelevantAceCatalogs[catalogTitle] = catalogTitle
                }

                // The filter above admits the options catalog even without a plan type; in that
                // case only its items become searchable.
                if (mainPlanType != null && optionsType is AceJourneyType && optionsType.catalogTechnicalName == aceCatalog.name) {
                    val catalogTitle = context.getString(optionsType.catalogDisplayNameRes)
                    standardAceCatalogs.add(aceCatalog to catalogTitle)
                    allRelevantAceCatalogs[catalogTitle] = catalogTitle
                }

                saveAceCatalogItems(aceCatalog.items, aceCatalog, allRelevantAceCatalogs)
            }

        // Called synchronously, with each key equal to its value.
        onComplete(allRelevantAceCatalogs)
    }

    override fun handleSearch(): Boolean = true

    override val isNativeFeatureHandler = false

    /**
     * Featured catalogs are checked first, then standard catalogs, then items; the first match
     * wins.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        var handled = false
        (context as? BaseActivity).let { activity ->
            featuredAceCatalogs.firstOrNull { it.cardTitle == searchResult.name }?.let {
                dashboardUniversesMonitor.swipeToUniverse(AnalyticsUniverse.ACE, it.name)
                activity?.finish()
                // without an activity the lookup continues with the other catalogs
                handled = activity != null
            }

            if (!handled) {
                standardAceCatalogs.firstOrNull { it.second == searchResult.name }?.let {
                    // The match counts as handled even when the context is not a BaseActivity, so
                    // the item lookup is skipped.
                    activity?.let { activity ->
                        aceNavigationController.showCatalogDetail(activity, it.first, it.second, false)
                    }
                    handled = true
                }
            }

            if (!handled) {
                // When titles are duplicated, the first item indexed is the one opened.
                aceCatalogsItems.firstOrNull { it.first.title == searchResult.name }?.let { (selectedItem, aceCatalog) ->
                    when (selectedItem) {
                        is AceWebLink -> {
                            aceNavigationController.launchWebLink(context, aceCatalog, selectedItem.title, selectedItem.link)
                        }
                        else -> aceNavigationController.showCatalogItemDetail(context, aceCatalog, selectedItem, false)
                    }
                    handled = true
                }
            }
        }
    }
}
