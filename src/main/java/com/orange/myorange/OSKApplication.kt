/*
 * Assembles the concrete application's dependency-injection setup and startup. During construction
 * it builds the Kodein module list from three parts: the shared base list, an authentication set
 * chosen by the configured backend, and a long feature list that includes a locally defined
 * analytics binding. At runtime it pulls a wording service and a startup manager from the
 * container. The wording service may wrap the app's Resources, and both services are initialized
 * in onCreate after the parent's setup.
 */
package com.orange.myorange

import android.content.res.Resources
import app.country.config.CountryHolder
import app.country.config.OskConfiguration
import appfeature.getAppFeatureModule
import com.orange.myorange.configuration.Country
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.aggregated.AggregatedAnalyticsLogger
import com.orange.omnis.library.analytics.firebase.FirebaseAnalyticsLogger
import com.orange.omnis.library.infodialog.domain.analytics.InfoDialogAnalyticsLogger
import com.orange.omnis.osk.library.startupmanager.OskStartupManager
import com.orange.omnis.powo.domain.WordingService
import com.orange.omnis.library.authentication.ui.hack.getHackAuthenticationModule
import com.orange.omnis.library.authentication.ui.webview.getWebViewAuthenticationModule
import com.orange.omnis.codepuk.getCodePukModule
import com.orange.omnis.codepuk.flamingo.data.getCodePukDataFlamingoModule
import com.orange.omnis.consent.didomi.getDidomiConsentModule
import com.orange.omnis.consumptionswitch.getConsumptionSwitchModule
import com.orange.omnis.creditrecharge.getCreditRechargeModule
import com.orange.omnis.customersupport.getCustomerSupportModule
import com.orange.omnis.devicetoken.getDeviceTokenModule
import com.orange.omnis.ecare.getEcareModule
import com.orange.omnis.favoritebundles.getFavoriteBundlesModule
import com.orange.omnis.feature.favnum.getFavoriteNumbersModule
import com.orange.omnis.feature.favnum.getFavoriteNumbersFlamingoDataModule
import com.orange.omnis.library.antispam.getAntispamModule
import com.orange.omnis.library.authentication.data.flamingo.getFlamingoAuthenticationDataModule
import com.orange.omnis.library.b2binfo.getB2bInfoModule
import com.orange.omnis.library.common.module.getOskCommonModule
import com.orange.omnis.library.consumptionhistory.getConsumptionHistoryModule
import com.orange.omnis.library.inappMessaging.getInAppMessagingModule
import com.orange.omnis.library.inappupdate.getInAppUpdateModule
import com.orange.omnis.library.infodialog.getInfoDialogModule
import com.orange.omnis.library.languagesuggestion.getLanguageSuggestionModule
import com.orange.omnis.library.notifications.firebase.getFirebaseNotificationsModule
import com.orange.omnis.library.osk.carewidget.getOskCareWidgetModule
import com.orange.omnis.library.osknotificationsconsent.getOskNotificationsConsentModule
import com.orange.omnis.library.pausalik.getPausalikModule
import com.orange.omnis.library.rating.getRatingModule
import com.orange.omnis.library.search.getSearchModule
import com.orange.omnis.lockscreen.module.getLockscreenModule
import com.orange.omnis.osk.ads.getAdsModule
import com.orange.omnis.osk.branch.getBranchSdkModule
import com.orange.omnis.osk.library.bloomreach.getBloomreachModule
import com.orange.omnis.osk.library.pospromo.getOskPosPromoModule
import com.orange.omnis.osk.library.startupmanager.getOskStartupManagerModule
import com.orange.omnis.osk.universe.love.getUniverseLoveModule
import com.orange.omnis.outagedialog.getOutageDialogModule
import com.orange.omnis.powo.getPowoFeatureModule
import com.orange.omnis.primastarterpack.getPrimaStarterPackModule
import com.orange.omnis.storelocator.getStoreLocatorModule
import com.orange.omnis.universe.campaign.getCampaignModule
import com.orange.omnis.universe.care.data.flamingo.getFlamingoCareDataModule
import com.orange.omnis.universe.care.data.flamingo.invoices.getFlamingoInvoicesDataModule
import com.orange.omnis.universe.care.options.data.flamingo.getFlamingoOptionsDataModule
import com.orange.omnis.universe.care.widget.getCareWidgetModule
import com.orange.omnis.universe.festival.getFestivalModule
import com.orange.omnis.universe.loyalty.getLoyaltyModule
import com.orange.omnis.chucknorris.library.invoices.getOskInvoicesModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

@Suppress("unused")
class OSKApplication : BaseOskApplication() {

    /**
     * Both dependencies are resolved lazily from the application's Kodein container on first
     * access, not at construction; the nullable types let the calls below skip work through a safe
     * call when the value is null.
     */
    private val powoManager: WordingService? by instance()
    private val oskStartupManager: OskStartupManager? by instance()

    // Analytics logger forwarding to the info dialog logger and the Firebase logger
    private val aggregatedAnalyticsModule = Kodein.Module(name = "aggregatedAnalytics", allowSilentOverride = true) {
        // A singleton binding: the aggregate logger is built on the first request for
        // AnalyticsLogger, and that same instance is returned afterwards. allowSilentOverride lets
        // this module replace an earlier AnalyticsLogger binding without an explicit override
        // flag.
        bind<AnalyticsLogger>() with singleton {
            AggregatedAnalyticsLogger(
                InfoDialogAnalyticsLogger,
                FirebaseAnalyticsLogger(true)
            )
        }
    }

    /**
     * Modules loaded when the backend is the integration backend.
     */
    private val integrationModules = listOf(
            getWebViewAuthenticationModule(),
            getHackAuthenticationModule()
    )

    /**
     * Modules loaded for any other backend.
     */
    private val releaseModules = listOf(getWebViewAuthenticationModule())

    /**
     * Reads CountryHolder.backend at call time, which here is during construction via
     * kodeinModules. For example, INTEGRATION yields two modules, web view and hack
     * authentication, while every other backend yields only the web view one.
     */
    private fun selectModules(): List<Kodein.Module> =
        if (CountryHolder.backend == Country.Backend.INTEGRATION) integrationModules
        else releaseModules

    override val customConfiguration: OskConfiguration = OskConfiguration()

    /**
     * Evaluated once in the constructor, in declaration order. aggregatedAnalyticsModule,
     * integrationModules and releaseModules are declared above this line, so they already hold
     * values here; moving this property above them would read them before they are set. Entries
     * keep the order base, then backend-specific, then feature.
     */
    override val kodeinModules: List<Kodein.Module> =
            baseModules + selectModules() + featureModules

    /**
     * A getter with no backing field, so each read calls every factory and builds a new list. It
     * is read only by the kodeinModules initializer. It can use aggregatedAnalyticsModule because
     * that field is initialized earlier.
     */
    private val featureModules: List<Kodein.Module>
        get() = listOf(getRatingModule(), getSearchModule(), getCodePukModule(), getFavoriteNumbersModule(),
                aggregatedAnalyticsModule, getCareWidgetModule(), getLoyaltyModule(), getCampaignModule(),
                getFirebaseNotificationsModule(), getEcareModule(), getDidomiConsentModule(),
                getStoreLocatorModule(), getLockscreenModule(), getInAppMessagingModule(),
                getFavoriteBundlesModule(), getCustomerSupportModule(), getOskInvoicesModule(),
                getPowoFeatureModule(), getAntispamModule(), getFestivalModule(), getOutageDialogModule(),
                getOskCareWidgetModule(), getB2bInfoModule(), getConsumptionHistoryModule(), getAppFeatureModule(),
                getOskCommonModule(), getConsumptionSwitchModule(), getLanguageSuggestionModule(),
                getInAppUpdateModule(), getAdsModule(), getOskPosPromoModule(), getUniverseLoveModule(),
                getBloomreachModule(), getOskStartupManagerModule(), getFlamingoCareDataModule(),
                getFlamingoOptionsDataModule(), getFlamingoInvoicesDataModule(),
                getFlamingoAuthenticationDataModule(), getCodePukDataFlamingoModule(),
                getFavoriteNumbersFlamingoDataModule(), getOskNotificationsConsentModule(),
                getDeviceTokenModule(), getBranchSdkModule(), getInfoDialogModule(),
                getCreditRechargeModule(), getPrimaStarterPackModule(), getPausalikModule())

    /**
     * Returns the Resources wrapped by the wording service when one is bound. If the injected
     * service is null or the wrap gives null, the unwrapped base Resources are returned. The first
     * call here also triggers the Kodein lookup for powoManager.
     */
    override fun getResources(): Resources =
            powoManager?.wrapResources(super.getResources()) ?: super.getResources()

    override fun onCreate() {
        // Runs the parent's startup, including the base class's WebView step, before the injected
        // services are touched.
        super.onCreate()
        // The wording library is initialized before the startup manager, and each call is skipped
        // when its dependency resolved to null.
        powoManager?.initLibrary()
        oskStartupManager?.initialize()
    }
}
