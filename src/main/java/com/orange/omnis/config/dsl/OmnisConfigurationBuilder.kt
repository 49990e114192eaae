package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker

import com.orange.omnis.config.AboutFilesConfiguration
import com.orange.omnis.config.AboutScreenConfiguration
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.config.AppCheckConfiguration
import com.orange.omnis.config.AppsMilesConfiguration
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.BotConnectorConfiguration
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.ChangeMyPlanConfiguration
import com.orange.omnis.config.CountryMsisdnPattern
import com.orange.omnis.config.CurrencyConfiguration
import com.orange.omnis.config.DashboardConfiguration
import com.orange.omnis.config.DataTransferConfiguration
import com.orange.omnis.config.DeepLinkConfiguration
import com.orange.omnis.config.DidomiConfiguration
import com.orange.omnis.config.DimeloConfiguration
import com.orange.omnis.config.ESimConfiguration
import com.orange.omnis.config.EcareConfiguration
import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.config.FakeOrangeMoneyConfiguration
import com.orange.omnis.config.FavoriteBundlesConfiguration
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.FlamingoConfiguration
import com.orange.omnis.config.HmacTokenConfiguration
import com.orange.omnis.config.KapptiBuilderConfiguration
import com.orange.omnis.config.LockscreenConfiguration
import com.orange.omnis.config.NotificationsConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OrangeMoneyConfiguration
import com.orange.omnis.config.PukCodeConfiguration
import com.orange.omnis.config.RatingConfiguration
import com.orange.omnis.config.SearchConfiguration
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.ShopConfiguration
import com.orange.omnis.config.SsoAccountSettingsConfiguration
import com.orange.omnis.config.StoreLocatorConfiguration
import com.orange.omnis.config.TermsAndConditionsAntispam
import com.orange.omnis.config.TermsAndConditionsConfiguration
import com.orange.omnis.config.WassupTranslatorConfiguration
import com.orange.omnis.config.WebViewConfiguration
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.ui.ToolbarItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem

@ConfigurationDslMarker
class OmnisConfigurationBuilder internal constructor() {

    /**
     * Null means no resource id was given, and build passes that null through unchanged.
     */
    var splashscreenAnimationResId: Int? = null
    var illustrationResId: Int? = null
    /**
     * Sections with a non-null default instance (dashboard, eden, care, notifications, currency,
     * deepLink and webView) always reach the built configuration with a value. The nullable
     * sections stay null unless their DSL method is called or a configuration is imported.
     */
    private var dashboardConfiguration = DashboardConfiguration()
    /**
     * Lists and the custom units map start empty. A configuration that never calls the matching
     * method is built with no entries rather than null.
     */
    private var sideMenuItems: List<MenuItem> = listOf()
    private var settingsMenuItems: List<MenuItem> = listOf()
    private var supportMenuItems: List<MenuItem> = listOf()
    private var messagingItems: List<MessagingItem> = listOf()
    private var toolbarItems: List<ToolbarItem> = listOf()
    private var languages: List<SettingsLanguage> = listOf()
    private var customUnits: Map<String, DomainUnit> = mapOf()
    private var dimeloConfiguration: DimeloConfiguration? = null
    private var appsMilesConfiguration: AppsMilesConfiguration? = null
    private var aboutFilesConfiguration: AboutFilesConfiguration? = null
    private var aboutScreenConfiguration: AboutScreenConfiguration? = null
    private var authenticationConfiguration: AuthenticationConfiguration? = null
    private var edenConfiguration: EdenConfiguration = EdenConfiguration()
    private var flamingoConfiguration: FlamingoConfiguration? = null
    private var antispamConfiguration: AntispamConfiguration? = null
    private var eSimConfiguration: ESimConfiguration? = null
    private var xpApiHttpClientConfiguration: ApiHttpClientConfig? = null
    private var myFlyboxHttpClientConfiguration: ApiHttpClientConfig? = null
    private var wassupTranslatorConfiguration: WassupTranslatorConfiguration? = null
    private var aceConfiguration: AceConfiguration? = null
    private var careConfiguration: CareConfiguration = CareConfiguration()
    private var termsAndConditionsConfiguration: TermsAndConditionsConfiguration? = null
    private var termsAndConditionsAntispam: TermsAndConditionsAntispam? = null
    private var fakeOrangeMoneyConfiguration: FakeOrangeMoneyConfiguration? = null
    private var orangeMoneyConfiguration: OrangeMoneyConfiguration? = null
    private var shopConfiguration: ShopConfiguration? = null
    private var notificationsConfiguration: NotificationsConfiguration = NotificationsConfiguration()
    private var botConnectorConfiguration: BotConnectorConfiguration? = null
    /**
     * The API keys are nullable strings with no validation here. A key that was never set reaches
     * the built configuration as null.
     */
    var followAnalyticsApiKey: String? = null
    var huaweiApiKey: String? = null
    var batchApiKey: String? = null
    /**
     * The pattern is passed through as is. Nothing in this builder checks it against country or
     * formatMsisdnDisplay.
     */
    var countryMsisdnPatternMutable: CountryMsisdnPattern? = null
    var country: String = ""
    var formatMsisdnDisplay: Boolean = false
    var environment: String = ""
    var displayDevMode: Boolean = false

    /**
     * These two flags default to true, unlike the other Boolean options here, so they have to be
     * set to false explicitly to turn the behaviour off.
     */
    var shouldLaunchTutorialConfiguration: Boolean = true
    var isDashboardViewPagerScrollableConfiguration: Boolean = true
    private var currencyConfiguration: CurrencyConfiguration = CurrencyConfiguration()
    /**
     * Defaults to LAST when neither this property nor import sets it.
     */
    var powoTranslationsType: OmnisConfiguration.PowoTranslationsType = OmnisConfiguration.PowoTranslationsType.LAST
    private var favoriteNumbersConfiguration: FavoriteNumbersConfiguration? = null
    private var pukCodeConfiguration: PukCodeConfiguration? = null
    private var dataTransferConfiguration: DataTransferConfiguration? = null
    private var changeMyPlanConfiguration: ChangeMyPlanConfiguration? = null
    private var searchConfiguration: SearchConfiguration? = null
    private var ratingConfiguration: RatingConfiguration? = null
    private var kapptiBuilderConfiguration: KapptiBuilderConfiguration? = null
    private var lockscreenConfiguration: LockscreenConfiguration? = null
    private var storeLocatorConfiguration: StoreLocatorConfiguration? = null
    private var deepLinkConfiguration: DeepLinkConfiguration = DeepLinkConfiguration()
    private var ecareConfiguration: EcareConfiguration? = null
    private var didomiConfiguration: DidomiConfiguration? = null
    private var ssoAccountSettingsConfiguration: SsoAccountSettingsConfiguration? = null
    private var webViewConfiguration: WebViewConfiguration = WebViewConfiguration()
    private var favoriteBundlesConfiguration: FavoriteBundlesConfiguration? = null
    private var appCheckConfiguration: AppCheckConfiguration? = null
    var checkFmsSpecialStatus: Boolean = false
    private var hmacTokenConfiguration: HmacTokenConfiguration? = null

    /**
     * Optional: Sets the dashboard configuration.
     * @param init the lambda function invoked on a new [DashboardConfigurationBuilder] instance.
     */
    fun dashboardConfiguration(init: DashboardConfigurationBuilder.() -> Unit) {
        // Every section method follows this pattern: the lambda runs on a fresh builder, and the
        // result replaces the whole section. If the method is called twice, only the second result
        // is kept and nothing from the first is merged in. An empty lambda still replaces the
        // current value with whatever that builder produces by default.
        dashboardConfiguration = DashboardConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the antispam configuration.
     * @param init the lambda function invoked on a new [AntispamConfigurationBuilder] instance.
     */
    fun antispamConfiguration(init: AntispamConfigurationBuilder.() -> Unit) {
        antispamConfiguration = AntispamConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the eSim configuration.
     * @param init the lambda function invoked on a new [ESimConfigurationBuilder] instance.
     */
    fun eSimConfiguration(init: ESimConfigurationBuilder.() -> Unit) {
        eSimConfiguration = ESimConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the list of side menu items.
     * @param init the lambda function invoked on a new [ListBuilder] instance.
     */
    fun sideMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        // Replaces the whole list. Items from an earlier sideMenuItems call, or from an imported
        // configuration, are dropped rather than appended. The other list methods below behave the
        // same way.
        sideMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    /**
     * Optional: Sets the list of settings menu items.
     * @param init the lambda function invoked on a new [ListBuilder] instance.
     */
    fun settingsMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        settingsMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    /**
     * Optional: Sets the list of support menu items.
     * @param init the lambda function invoked on a new [ListBuilder] instance.
     */
    fun supportMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        supportMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    /**
     * Optional: Sets the list of messaging items.
     * @param init the lambda function invoked on a new [ListBuilder] instance.
     */
    fun messagingItems(init: ListBuilder<MessagingItem>.() -> Unit) {
        messagingItems = ListBuilder<MessagingItem>().apply(init).build()
    }

    /**
     * Optional: Sets the list of settings languages.
     * @param init the lambda function invoked on a new [ListBuilder] instance.
     */
    fun languages(init: ListBuilder<SettingsLanguage>.() -> Unit) {
        languages = ListBuilder<SettingsLanguage>().apply(init).build()
    }

    /**
     * Optional: Sets the list of toolbar items.
     * @param init the lambda function invoked on a new [ListBuilder] instance.
     */
    fun toolbarItems(init: ListBuilder<ToolbarItem>.() -> Unit) {
        toolbarItems = ListBuilder<ToolbarItem>().apply(init).build()
    }

    /**
     * Optional: Sets the custom units.
     * @param init the lambda function invoked on a new [MapBuilder] instance.
     */
    fun customUnits(init: MapBuilder<String, DomainUnit>.() -> Unit) {
        // Replaces the whole units map in one step. Entries from an earlier call or from an
        // imported configuration are not kept.
        customUnits = MapBuilder<String, DomainUnit>().apply(init).build()
    }

    /**
     * Optional: Sets the Dimelo configuration.
     * @param init the lambda function invoked on a new [DimeloConfigurationBuilder] instance.
     */
    fun dimeloConfiguration(init: DimeloConfigurationBuilder.() -> Unit) {
        dimeloConfiguration = DimeloConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the apps miles configuration.
     * @param init the lambda function invoked on a new [AppsMilesConfigurationBuilder] instance.
     */
    fun appsMilesConfiguration(init: AppsMilesConfigurationBuilder.() -> Unit) {
        appsMilesConfiguration = AppsMilesConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the about files configuration.
     * @param init the lambda function invoked on a new [AboutFilesConfigurationBuilder] instance.
     */
    fun aboutFilesConfiguration(init: AboutFilesConfigurationBuilder.() -> Unit) {
        aboutFilesConfiguration = AboutFilesConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the ace Configuration
     * @param init the lambda function invoked on a new [AceConfigurationBuilder] instance.
     */
    fun aceConfiguration(init: AceConfigurationBuilder.() -> Unit) {
        aceConfiguration = AceConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the about screen configuration.
     * @param init the lambda function invoked on a new [AboutScreenConfigurationBuilder] instance.
     */
    fun aboutScreenConfiguration(init: AboutScreenConfigurationBuilder.() -> Unit) {
        aboutScreenConfiguration = AboutScreenConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the authentication configuration.
     * @param init the lambda function invoked on a new [AuthenticationConfigurationBuilder] instance.
     */
    fun authenticationConfiguration(init: AuthenticationConfigurationBuilder.() -> Unit) {
        authenticationConfiguration = AuthenticationConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the eden feature configuration.
     * @param init the lambda function invoked on a new [EdenConfigurationBuilder] instance.
     */
    fun edenConfiguration(init: EdenConfigurationBuilder.() -> Unit) {
        edenConfiguration = EdenConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the Flamingo configuration.
     * @param init the lambda function invoked on a new [FlamingoConfigurationBuilder] instance.
     */
    fun flamingoConfiguration(init: FlamingoConfigurationBuilder.() -> Unit) {
        flamingoConfiguration = FlamingoConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the xpApi http client configuration.
     * @param init the lambda function invoked on a new [ApiHttpClientConfigBuilder] instance.
     */
    fun xpApiHttpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        // The xpApi and myFlybox clients use the same builder type but are stored in separate
        // fields. Configuring one leaves the other at its current value, which is null unless set
        // or imported.
        xpApiHttpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the myFlybox http client configuration.
     * @param init the lambda function invoked on a new [ApiHttpClientConfigBuilder] instance.
     */
    fun myFlyboxHttpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        myFlyboxHttpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the Wassup Translator configuration
     * @param init the lambda function invoked on a new [WassupTranslatorConfigurationBuilder] instance
     */
    fun wassupTranslatorConfiguration(init: WassupTranslatorConfigurationBuilder.() -> Unit) {
        wassupTranslatorConfiguration = WassupTranslatorConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the care configuration.
     * @param init the lambda function invoked on a new [CareConfigurationBuilder] instance.
     */
    fun careConfiguration(init: CareConfigurationBuilder.() -> Unit) {
        // The default CareConfiguration instance is replaced as a whole. Values set on it before
        // this call are not carried over into the new one.
        careConfiguration = CareConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the terms and conditions configuration.
     * @param init the lambda function invoked on a new [TermsAndConditionsConfigurationBuilder] instance.
     */
    fun termsAndConditionsConfiguration(init: TermsAndConditionsConfigurationBuilder.() -> Unit) {
        termsAndConditionsConfiguration =
            TermsAndConditionsConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the terms and conditions antispam.
     * @param init the lambda function invoked on a new [TermsAndConditionsAntispamBuilder] instance.
     */
    fun termsAndConditionsAntispam(init: TermsAndConditionsAntispamBuilder.() -> Unit) {
        termsAndConditionsAntispam =
            TermsAndConditionsAntispamBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the fake orange money configuration.
     * @param init the lambda function invoked on a new [FakeOrangeMoneyConfigurationBuilder] instance.
     */
    @UnstableFeatureMarker
    fun fakeOrangeMoneyConfiguration(init: FakeOrangeMoneyConfigurationBuilder.() -> Unit) {
        fakeOrangeMoneyConfiguration = FakeOrangeMoneyConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the orange money configuration.
     * @param init the lambda function invoked on a new [OrangeMoneyConfigurationBuilder] instance.
     */
    fun orangeMoneyConfiguration(init: OrangeMoneyConfigurationBuilder.() -> Unit) {
        orangeMoneyConfiguration = OrangeMoneyConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the shopping configuration.
     * @param init the lambda function invoked on a new [ShopConfigurationBuilder] instance.
     */
    @UnstableFeatureMarker
    fun shopConfiguration(init: ShopConfigurationBuilder.() -> Unit) {
        shopConfiguration = ShopConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the notifications configuration.
     * @param init the lambda function invoked on a new [NotificationsConfigurationBuilder] instance.
     */
    fun notificationsConfiguration(init: NotificationsConfigurationBuilder.() -> Unit) {
        // The default NotificationsConfiguration is replaced entirely by the builder's result,
        // even when the lambda sets nothing.
        notificationsConfiguration = NotificationsConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the botConnector configuration.
     * @param init the lambda function invoked on a new [BotConnectorConfigurationBuilder] instance.
     */
    fun botConnectorConfiguration(init: BotConnectorConfigurationBuilder.() -> Unit) {
        botConnectorConfiguration = BotConnectorConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the Currency configuration.
     * @param init the lambda function invoked on a new [CurrencyConfigurationBuilder] instance.
     */
    fun currencyConfiguration(init: CurrencyConfigurationBuilder.() -> Unit) {
        currencyConfiguration = CurrencyConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the FavoriteBundles configuration.
     * @param init the lambda function invoked on a new [FavoriteBundlesConfigurationBuilder] instance.
     */
    fun favoriteBundlesConfiguration(init: FavoriteBundlesConfigurationBuilder.() -> Unit) {
        favoriteBundlesConfiguration = FavoriteBundlesConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the favoriteNumbers' configuration.
     * @param init the lambda function invoked on a new [FavoriteNumbersConfigurationBuilder] instance.
     */
    fun favoriteNumbersConfiguration(init: FavoriteNumbersConfigurationBuilder.() -> Unit) {
        favoriteNumbersConfiguration = FavoriteNumbersConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the puk CodesConfiguration
     * @param init the lambda function invoked on a new [PukCodeConfigurationBuilder] instance.
     */
    fun pukCodeConfiguration(init: PukCodeConfigurationBuilder.() -> Unit) {
        pukCodeConfiguration = PukCodeConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the data transfer configuration.
     * @param init the lambda function invoked on a new [DataTransferConfigurationBuilder] instance.
     */
    fun dataTransferConfiguration(init: DataTransferConfigurationBuilder.() -> Unit) {
        dataTransferConfiguration = DataTransferConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the change my plan configuration
     * @param init the lambda function invoked on a new [ChangeMyPlanConfigurationBuilder] instance.
     */
    fun changeMyPlanConfiguration(init: ChangeMyPlanConfigurationBuilder.() -> Unit) {
        changeMyPlanConfiguration = ChangeMyPlanConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the search configuration
     * @param init the lambda function invoked on a new [SearchConfigurationBuilder] instance.
     */
    fun searchConfiguration(init: SearchConfigurationBuilder.() -> Unit) {
        searchConfiguration = SearchConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the rating configuration.
     * @param init the lambda function invoked on a new [RatingConfigurationBuilder] instance.
     */
    fun ratingConfiguration(init: RatingConfigurationBuilder.() -> Unit) {
        ratingConfiguration = RatingConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the kappti builder configuration.
     * @param init the lambda function invoked on a new [KapptiBuilderConfigurationBuilder] instance.
     */
    fun kapptiBuilderConfiguration(init: KapptiBuilderConfigurationBuilder.() -> Unit) {
        kapptiBuilderConfiguration = KapptiBuilderConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the lockscreen configuration.
     * @param init the lambda function invoked on a new [LockscreenConfigurationBuilder] instance.
     */
    fun lockscreenConfiguration(init: LockscreenConfigurationBuilder.() -> Unit) {
        lockscreenConfiguration = LockscreenConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the store locator configuration.
     * @param init the lambda function invoked on a new [StoreLocatorConfigurationBuilder] instance.
     */
    fun storeLocatorConfiguration(init: StoreLocatorConfigurationBuilder.() -> Unit) {
        storeLocatorConfiguration = StoreLocatorConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the deepLink configuration.
     * @param init the lambda function invoked on a new [DeepLinkConfigurationBuilder] instance.
     */
    fun deepLinkConfiguration(init: DeepLinkConfigurationBuilder.() -> Unit) {
        deepLinkConfiguration = DeepLinkConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the ecare configuration.
     * @param init the lambda function invoked on a new [EcareConfigurationBuilder] instance.
     */
    fun ecareConfiguration(init: EcareConfigurationBuilder.() -> Unit) {
        ecareConfiguration = EcareConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the didomi configuration.
     * @param init the lambda function invoked on a new [DidomiConfigurationBuilder] instance.
     */
    fun didomiConfiguration(init: DidomiConfigurationBuilder.() -> Unit) {
        didomiConfiguration = DidomiConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the sso account settings configuration.
     * @param init the lambda function invoked on a new [SsoAccountSettingsConfigurationBuilder] instance.
     */
    fun ssoAccountSettingsConfiguration(init: SsoAccountSettingsConfigurationBuilder.() -> Unit) {
        ssoAccountSettingsConfiguration = SsoAccountSettingsConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the web view configuration.
     * @param init the lambda function invoked on a new [WebViewConfigurationBuilder] instance.
     */
    fun webViewConfiguration(init: WebViewConfigurationBuilder.() -> Unit) {
        webViewConfiguration = WebViewConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the app check configuration.
     * @param init the lambda function invoked on a new [AppCheckConfigurationBuilder] instance.
     */
    fun appCheckConfiguration(init: AppCheckConfigurationBuilder.() -> Unit) {
        appCheckConfiguration = AppCheckConfigurationBuilder().apply(init).build()
    }

    /**
     * Optional: Sets the hmac token configuration.
     * @param init the lambda function invoked on a new [HmacTokenConfigurationBuilder] instance.
     */
    fun hmacTokenConfiguration(init: HmacTokenConfigurationBuilder.() -> Unit) {
        hmacTokenConfiguration = HmacTokenConfigurationBuilder().apply(init).build()
    }

    /**
     * Builds the result as an anonymous subclass of OmnisConfiguration whose init block copies the
     * builder's current values. The superclass constructor runs before this init block, so any
     * value OmnisConfiguration sets on its own is overwritten here. That includes null for an
     * optional section that was never configured. The function is internal, so only code in this
     * module can turn a builder into a configuration.
     */
    internal fun build(): OmnisConfiguration = object : OmnisConfiguration() {
        init {
            // The built object receives the references the builder holds at this moment. Every DSL
            // method and property setter here assigns a new value to a builder field rather than
            // changing the old one. A configuration already built therefore does not change when
            // the builder is used again.
            splashscreenAnimationResId = this@OmnisConfigurationBuilder.splashscreenAnimationResId
            illustrationResId = this@OmnisConfigurationBuilder.illustrationResId
            dashboardConfiguration = this@OmnisConfigurationBuilder.dashboardConfiguration
            sideMenuItems = this@OmnisConfigurationBuilder.sideMenuItems
            settingsMenuItems = this@OmnisConfigurationBuilder.settingsMenuItems
            supportMenuItems = this@OmnisConfigurationBuilder.supportMenuItems
            messagingItems = this@OmnisConfigurationBuilder.messagingItems
            toolbarItems = this@OmnisConfigurationBuilder.toolbarItems
            languages = this@OmnisConfigurationBuilder.languages
            customUnits = this@OmnisConfigurationBuilder.customUnits
            dimeloConfiguration = this@OmnisConfigurationBuilder.dimeloConfiguration
            appsMilesConfiguration = this@OmnisConfigurationBuilder.appsMilesConfiguration
            aboutFilesConfiguration = this@OmnisConfigurationBuilder.aboutFilesConfiguration
            aboutScreenConfiguration = this@OmnisConfigurationBuilder.aboutScreenConfiguration
            authenticationConfiguration =
                this@OmnisConfigurationBuilder.authenticationConfiguration
            edenConfiguration = this@OmnisConfigurationBuilder.edenConfiguration
            flamingoConfiguration = this@OmnisConfigurationBuilder.flamingoConfiguration
            antispamConfiguration = this@OmnisConfigurationBuilder.antispamConfiguration
            eSimConfiguration = this@OmnisConfigurationBuilder.eSimConfiguration
            xpApiHttpClientConfiguration =
                this@OmnisConfigurationBuilder.xpApiHttpClientConfiguration
            myFlyboxHttpClientConfiguration =
                this@OmnisConfigurationBuilder.myFlyboxHttpClientConfiguration
            wassupTranslatorConfiguration =
                this@OmnisConfigurationBuilder.wassupTranslatorConfiguration
            aceConfiguration = this@OmnisConfigurationBuilder.aceConfiguration
            careConfiguration = this@OmnisConfigurationBuilder.careConfiguration
            termsAndConditionsConfiguration =
                this@OmnisConfigurationBuilder.termsAndConditionsConfiguration
            termsAndConditionsAntispam =
                this@OmnisConfigurationBuilder.termsAndConditionsAntispam
            fakeOrangeMoneyConfiguration =
                this@OmnisConfigurationBuilder.fakeOrangeMoneyConfiguration
            orangeMoneyConfiguration = this@OmnisConfigurationBuilder.orangeMoneyConfiguration
            shopConfiguration = this@OmnisConfigurationBuilder.shopConfiguration
            notificationsConfiguration = this@OmnisConfigurationBuilder.notificationsConfiguration
            botConnectorConfiguration = this@OmnisConfigurationBuilder.botConnectorConfiguration
            followAnalyticsApiKey = this@OmnisConfigurationBuilder.followAnalyticsApiKey
            huaweiApiKey = this@OmnisConfigurationBuilder.huaweiApiKey
            batchApiKey = this@OmnisConfigurationBuilder.batchApiKey
            countryMsisdnPatternMutable = this@OmnisConfigurationBuilder.countryMsisdnPatternMutable
            country = this@OmnisConfigurationBuilder.country
            formatMsisdnDisplay = this@OmnisConfigurationBuilder.formatMsisdnDisplay
            environment = this@OmnisConfigurationBuilder.environment
            displayDevMode = this@OmnisConfigurationBuilder.displayDevMode
            shouldLaunchTutorialConfiguration = this@OmnisConfigurationBuilder.shouldLaunchTutorialConfiguration
            isDashboardViewPagerScrollableConfiguration =
                this@OmnisConfigurationBuilder.isDashboardViewPagerScrollableConfiguration
            currencyConfiguration = this@OmnisConfigurationBuilder.currencyConfiguration
            favoriteNumbersConfiguration =
                this@OmnisConfigurationBuilder.favoriteNumbersConfiguration
            pukCodeConfiguration = this@OmnisConfigurationBuilder.pukCodeConfiguration
            dataTransferConfiguration = this@OmnisConfigurationBuilder.dataTransferConfiguration
            changeMyPlanConfiguration = this@OmnisConfigurationBuilder.changeMyPlanConfiguration
            searchConfiguration = this@OmnisConfigurationBuilder.searchConfiguration
            ratingConfiguration = this@OmnisConfigurationBuilder.ratingConfiguration
            kapptiBuilderConfiguration = this@OmnisConfigurationBuilder.kapptiBuilderConfiguration
            lockscreenConfiguration = this@OmnisConfigurationBuilder.lockscreenConfiguration
            storeLocatorConfiguration = this@OmnisConfigurationBuilder.storeLocatorConfiguration
            deepLinkConfiguration = this@OmnisConfigurationBuilder.deepLinkConfiguration
            ecareConfiguration = this@OmnisConfigurationBuilder.ecareConfiguration
            didomiConfiguration = this@OmnisConfigurationBuilder.didomiConfiguration
            ssoAccountSettingsConfiguration =
                this@OmnisConfigurationBuilder.ssoAccountSettingsConfiguration
            webViewConfiguration = this@OmnisConfigurationBuilder.webViewConfiguration
            favoriteBundlesConfiguration =
                this@OmnisConfigurationBuilder.favoriteBundlesConfiguration
            appCheckConfiguration =
                this@OmnisConfigurationBuilder.appCheckConfiguration
            hmacTokenConfiguration =
                this@OmnisConfigurationBuilder.hmacTokenConfiguration
            powoTranslationsType =
                this@OmnisConfigurationBuilder.powoTranslationsType
            checkFmsSpecialStatus =
                this@OmnisConfigurationBuilder.checkFmsSpecialStatus
        }
    }

    /**
     * Overwrites each builder field assigned below with the value held by an existing
     * configuration, so the DSL can start from a shared base. Each field is replaced outright, so
     * a DSL call placed before `import` for the same field is lost. A call placed after it
     * replaces the imported value. For example, `import base` followed by `country = "x"` keeps
     * everything assigned from base except the country.
     */
    infix fun import(omnisConfiguration: OmnisConfiguration) {
        splashscreenAnimationResId = omnisConfiguration.splashscreenAnimationResId
        illustrationResId = omnisConfiguration.illustrationResId
        dashboardConfiguration = omnisConfiguration.dashboardConfiguration
        sideMenuItems = omnisConfiguration.sideMenuItems
        settingsMenuItems = omnisConfiguration.settingsMenuItems
        supportMenuItems = omnisConfiguration.supportMenuItems
        messagingItems = omnisConfiguration.messagingItems
        toolbarItems = omnisConfiguration.toolbarItems
        languages = omnisConfiguration.languages
        customUnits = omnisConfiguration.customUnits
        dimeloConfiguration = omnisConfiguration.dimeloConfiguration
        appsMilesConfiguration = omnisConfiguration.appsMilesConfiguration
        aboutFilesConfiguration = omnisConfiguration.aboutFilesConfiguration
        aboutScreenConfiguration = omnisConfiguration.aboutScreenConfiguration
        authenticationConfiguration = omnisConfiguration.authenticationConfiguration
        edenConfiguration = omnisConfiguration.edenConfiguration
        flamingoConfiguration = omnisConfiguration.flamingoConfiguration
        antispamConfiguration = omnisConfiguration.antispamConfiguration
        eSimConfiguration = omnisConfiguration.eSimConfiguration
        xpApiHttpClientConfiguration = omnisConfiguration.xpApiHttpClientConfiguration
        myFlyboxHttpClientConfiguration = omnisConfiguration.myFlyboxHttpClientConfiguration
        wassupTranslatorConfiguration = omnisConfiguration.wassupTranslatorConfiguration
        aceConfiguration = omnisConfiguration.aceConfiguration
        careConfiguration = omnisConfiguration.careConfiguration
        termsAndConditionsConfiguration = omnisConfiguration.termsAndConditionsConfiguration
        termsAndConditionsAntispam = omnisConfiguration.termsAndConditionsAntispam
        fakeOrangeMoneyConfiguration = omnisConfiguration.fakeOrangeMoneyConfiguration
        orangeMoneyConfiguration = omnisConfiguration.orangeMoneyConfiguration
        shopConfiguration = omnisConfiguration.shopConfiguration
        notificationsConfiguration = omnisConfiguration.notificationsConfiguration
        botConnectorConfiguration = omnisConfiguration.botConnectorConfiguration
        followAnalyticsApiKey = omnisConfiguration.followAnalyticsApiKey
        huaweiApiKey = omnisConfiguration.huaweiApiKey
        batchApiKey = omnisConfiguration.batchApiKey
        countryMsisdnPatternMutable = omnisConfiguration.countryMsisdnPatternMutable
        country = omnisConfiguration.country
        formatMsisdnDisplay = omnisConfiguration.formatMsisdnDisplay
        environment = omnisConfiguration.environment
        displayDevMode = omnisConfiguration.displayDevMode
        shouldLaunchTutorialConfiguration = omnisConfiguration.shouldLaunchTutorialConfiguration
        isDashboardViewPagerScrollableConfiguration = omnisConfiguration.isDashboardViewPagerScrollableConfiguration
        currencyConfiguration = omnisConfiguration.currencyConfiguration
        favoriteNumbersConfiguration = omnisConfiguration.favoriteNumbersConfiguration
        pukCodeConfiguration = omnisConfiguration.pukCodeConfiguration
        dataTransferConfiguration = omnisConfiguration.dataTransferConfiguration
        changeMyPlanConfiguration = omnisConfiguration.changeMyPlanConfiguration
        searchConfiguration = omnisConfiguration.searchConfiguration
        ratingConfiguration = omnisConfiguration.ratingConfiguration
        kapptiBuilderConfiguration = omnisConfiguration.kapptiBuilderConfiguration
        lockscreenConfiguration = omnisConfiguration.lockscreenConfiguration
        storeLocatorConfiguration = omnisConfiguration.storeLocatorConfiguration
        deepLinkConfiguration = omnisConfiguration.deepLinkConfiguration
        ecareConfiguration = omnisConfiguration.ecareConfiguration
        didomiConfiguration = omnisConfiguration.didomiConfiguration
        ssoAccountSettingsConfiguration = omnisConfiguration.ssoAccountSettingsConfiguration
        webViewConfiguration = omnisConfiguration.webViewConfiguration
        favoriteBundlesConfiguration = omnisConfiguration.favoriteBundlesConfiguration
        appCheckConfiguration = omnisConfiguration.appCheckConfiguration
        hmacTokenConfiguration = omnisConfiguration.hmacTokenConfiguration
        powoTranslationsType = omnisConfiguration.powoTranslationsType
        checkFmsSpecialStatus = omnisConfiguration.checkFmsSpecialStatus
    }
}
