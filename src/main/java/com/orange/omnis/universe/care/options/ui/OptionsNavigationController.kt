/*
 * Implements OptionsUiContract by turning option navigation requests into Intents for the options
 * list, detail, subscription and unsubscription screens, launched from a BaseActivity. Those
 * screen launches go through the private startActivity helper, which uses an
 * ActivityResultLauncher when one is given, falls back to startActivityForResult with
 * REQUEST_OPTION, then applies the end-transition animation for menu-item launches. showOptions
 * first reads the plan type's options configuration from CareConfiguration and may instead hand
 * off to a country-specific entry point, a web URL through NavigationController, or an ACE
 * catalog. When the ACE UI contract or analytics logger is null the matching call is skipped, and
 * a null ACE service yields a null catalog.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.orange.omnis.config.AceJourneyType
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CountryFeatureJourneyType
import com.orange.omnis.config.WebViewJourneyType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailActivity
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionActivity
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionActivity

class OptionsNavigationController(
    private val careConfiguration: CareConfiguration,
    private val navigationController: NavigationController,
    private val aceService: AceService?,
    private val aceUiContract: AceUiContract?,
    private val analyticsLogger: AnalyticsLogger?,
) : OptionsUiContract {

    /**
     * Builds a DashboardFeatureLaunch event from the entry point's featureTag with the TELCO
     * universe and NATIVE journey; nothing is logged when analyticsLogger is null.
     */
    private fun sendAnalyticsEvent(entryPoint: StartActivityMenuItem) {
        DashboardFeatureLaunch(entryPoint.featureTag, AnalyticsUniverse.TELCO, AnalyticsUserJourneyType.NATIVE)
            .let { analyticsEvent -> analyticsLogger?.logEvent(analyticsEvent) }
    }

    /**
     * Shared launcher for the screens owned by this module, so results come back either through
     * the caller's launcher callback or through onActivityResult with REQUEST_OPTION.
     */
    private fun startActivity(
        intent: Intent,
        sourceActivity: BaseActivity,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    ) {
        // Without a launcher, fall back to the legacy result API
        activityResultLauncher?.launch(intent)
            ?: run {
                // launch returns Unit, so this block runs only when activityResultLauncher is
                // null, not when a launch fails.
                sourceActivity.startActivityForResult(intent, OptionsUiContract.REQUEST_OPTION)
            }

        // The animation is applied after the launch call so it governs the transition into the new
        // screen.
        if (fromMenuItem) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }

    /**
     * Pure delegation to ConsumptionOptionsActivity.buildIntent; the showOptions fallback and the
     * category and filter variants all build their list Intent here.
     */
    override fun getOptionsIntent(
        context: Context,
        consumptionPlan: ConsumptionPlan?,
        optionsFilter: OptionsFilter?,
        category: String?,
        options: List<Option>?,
        fromMenuItem: Boolean,
    ) = ConsumptionOptionsActivity.buildIntent(
        context = context,
        consumptionPlan = consumptionPlan,
        optionsFilter = optionsFilter,
        category = category,
        options = options,
        fromMenuItem = fromMenuItem,
    )

    /**
     * Returns a new OptionsLayoutImpl on each call; nothing is cached.
     */
    override fun getOptionsLayout(context: Context) = OptionsLayoutImpl(context)

    override fun showOptionDetail(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        option: Option?,
        optionsFilter: OptionsFilter?,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        // Only the detail screen receives both the options filter and fromMenuItem in its Intent.
        ConsumptionOptionDetailActivity.buildIntent(sourceActivity, consumptionPlan, option, optionsFilter, fromMenuItem)
            .let {
                startActivity(it, sourceActivity, fromMenuItem, activityResultLauncher)
            }
    }

    override fun showOptionSubscription(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        option: Option?,
        fromNow: Boolean,
        planId: String?,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        // fromMenuItem is not passed into the subscription Intent; here it only decides the
        // transition animation, while fromNow and planId travel with the Intent.
        ConsumptionOptionSubscriptionActivity.buildIntent(sourceActivity, consumptionPlan, option, fromNow, planId)
            .let {
                startActivity(it, sourceActivity, fromMenuItem, activityResultLauncher)
            }
    }

    override fun showOptionUnsubscription(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        option: Option?,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        ConsumptionOptionUnsubscriptionActivity.buildIntent(sourceActivity, consumptionPlan, option, fromMenuItem)
            .let {
                startActivity(it, sourceActivity, fromMenuItem, activityResultLauncher)
            }
    }

    override fun showOptions(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        options: List<Option>?,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        // A null consumptionPlan gives a null planType and journey type, so the when below takes
        // the else branch and opens the plain options list.
        val planType = consumptionPlan?.let { careConfiguration.getFeaturesConfigurationNotNull(it.type) }
        val optionsJourneyType = planType?.optionsConfiguration?.type
        // Dispatch on the configured journey type, e.g. a WebViewJourneyType opens its url through
        // NavigationController and no result is expected back.
        when (optionsJourneyType) {
            is CountryFeatureJourneyType -> {
                val optionEntryPoint = optionsJourneyType.entryPoint
                // If the entry point yields no Intent, nothing is launched and no analytics event
                // is sent; these launches use startActivity, so no result returns to the caller.
                optionEntryPoint.getIntent(sourceActivity)?.let {
                    sendAnalyticsEvent(optionEntryPoint)
                    if (optionEntryPoint.withAnimation) {
                        sourceActivity.launchActivityFromEnd(it)
                    } else {
                        sourceActivity.startActivity(it)
                    }
                }
            }
            is WebViewJourneyType -> navigationController.launchUrl(sourceActivity, optionsJourneyType.url)
            is AceJourneyType -> {
                // The catalog is null when the service is absent, its catalogs are not loaded, or
                // no catalog name matches; showCatalogDetail is still called with that null
                // catalog.
                val catalog = aceService?.aceCatalogs?.value?.firstOrNull { it.name == optionsJourneyType.catalogTechnicalName }
                aceUiContract?.showCatalogDetail(
                    sourceActivity,
                    catalog,
                    sourceActivity.getString(optionsJourneyType.catalogDisplayNameRes),
                    fromMenuItem
                )
            }
            else -> {
                // Default journey: the in-module options list, launched through startActivity so
                // the caller's result launcher is honoured.
                getOptionsIntent(sourceActivity, consumptionPlan, options = options, fromMenuItem = fromMenuItem).let {
                    startActivity(it, sourceActivity, fromMenuItem, activityResultLauncher)
                }
            }
        }

        // Runs after every branch, so the country-feature, web and ACE hand-offs, which bypass
        // startActivity, also get the end transition for menu-item launches.
        if (fromMenuItem) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }

    override fun showOptionsByCategory(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        category: String,
        options: List<Option>?,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        // Same list screen as showOptions' default path, narrowed by category and with no
        // journey-type lookup.
        getOptionsIntent(
            sourceActivity,
            consumptionPlan,
            category = category,
            options = options,
            fromMenuItem = fromMenuItem,
        ).let {
            startActivity(it, sourceActivity, fromMenuItem, activityResultLauncher)
        }
    }

    override fun showOptionsByFilterType(
        sourceActivity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        optionsFilter: OptionsFilter,
        options: List<Option>?,
        fromMenuItem: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        // Same list screen, narrowed by optionsFilter instead of category.
        getOptionsIntent(
            sourceActivity,
            consumptionPlan,
            optionsFilter = optionsFilter,
            options = options,
            fromMenuItem = fromMenuItem,
        ).let {
            startActivity(it, sourceActivity, fromMenuItem, activityResultLauncher)
        }
    }
}
