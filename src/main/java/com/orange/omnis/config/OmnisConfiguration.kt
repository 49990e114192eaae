/*
 * Holds the app-wide settings an app supplies by subclassing this type: menu and toolbar item
 * lists, per-feature configuration objects, flags, keys and resource ids. Every field is a mutable
 * var; nullable ones start null and the others start with a default instance, an empty list or a
 * fixed flag. The three top-level menu lists and the care configuration feed getConfigurableMenu,
 * which uses the private contains helper to report the first menu where a given item class is
 * present and visible.
 */
package com.orange.omnis.config

import android.content.Context
import annotations.UnstableFeatureMarker
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.ToolbarItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem

/**
 * Abstract, so it is only ever used through a subclass that sets the fields it needs.
 */
abstract class OmnisConfiguration {

    var dashboardConfiguration = DashboardConfiguration()

    var deepLinkConfiguration = DeepLinkConfiguration()

    var didomiConfiguration: DidomiConfiguration? = null

    var authenticationConfiguration: AuthenticationConfiguration? = null

    /**
     * Checked second by getConfigurableMenu, after settingsMenuItems, so an item class in both
     * lists reports SETTINGS_MENU.
     */
    var sideMenuItems = listOf<MenuItem>()

    var settingsMenuItems = listOf<MenuItem>()

    var supportMenuItems = listOf<MenuItem>()

    var toolbarItems = listOf<ToolbarItem>()

    var messagingItems = listOf<MessagingItem>()

    var languages = listOf<SettingsLanguage>()

    var edenConfiguration = EdenConfiguration()

    var webViewConfiguration = WebViewConfiguration()

    var searchConfiguration: SearchConfiguration? = null

    var dataTransferConfiguration: DataTransferConfiguration? = null

    var aceConfiguration: AceConfiguration? = null

    var appsMilesConfiguration: AppsMilesConfiguration? = null

    var kapptiBuilderConfiguration: KapptiBuilderConfiguration? = null

    var botConnectorConfiguration: BotConnectorConfiguration? = null

    @UnstableFeatureMarker
    var fakeOrangeMoneyConfiguration: FakeOrangeMoneyConfiguration? = null

    var orangeMoneyConfiguration: OrangeMoneyConfiguration? = null

    var flamingoConfiguration: FlamingoConfiguration? = null

    var wassupTranslatorConfiguration: WassupTranslatorConfiguration? = null

    var notificationsConfiguration = NotificationsConfiguration()

    /**
     * Shares its value with countryMsisdnPattern, which reads and writes this field directly.
     */
    var countryMsisdnPatternMutable: CountryMsisdnPattern? = null

    /**
     * Has no storage of its own: reads return countryMsisdnPatternMutable and writes go to it, so
     * the two names always show the same value.
     */
    @UnstableFeatureMarker
    var countryMsisdnPattern: CountryMsisdnPattern?
        get() = countryMsisdnPatternMutable
        set(value) {
            countryMsisdnPatternMutable = value
        }

    var currencyConfiguration = CurrencyConfiguration()

    var formatMsisdnDisplay = false

    /**
     * Reads come from currencyConfiguration.isCurrencyPrefixed, so swapping currencyConfiguration
     * changes what this returns.
     */
    @UnstableFeatureMarker
    var isCurrencyPrefixed = false
        get() = currencyConfiguration.isCurrencyPrefixed

    var checkFmsSpecialStatus = false

    var displayDevMode = false

    var shouldLaunchTutorialConfiguration = true

    var ratingConfiguration: RatingConfiguration? = null

    var shouldLaunchLoginPageConfiguration = true

    var isDashboardViewPagerScrollableConfiguration = true

    var environment = ""

    var country = ""

    var hmacTokenConfiguration: HmacTokenConfiguration? = null

    var xpApiHttpClientConfiguration: ApiHttpClientConfig? = null

    var myFlyboxHttpClientConfiguration: ApiHttpClientConfig? = null

    var dimeloConfiguration: DimeloConfiguration? = null

    /**
     * Defaults to LAST, whose string value is "last".
     */
    var powoTranslationsType = PowoTranslationsType.LAST

    var huaweiApiKey: String? = null

    var batchApiKey: String? = null

    var followAnalyticsApiKey: String? = null

    var appCheckConfiguration: AppCheckConfiguration? = null

    var ecareConfiguration: EcareConfiguration? = null

    var aboutScreenConfiguration: AboutScreenConfiguration? = null

    var aboutFilesConfiguration: AboutFilesConfiguration? = null

    @UnstableFeatureMarker
    var shopConfiguration: ShopConfiguration? = null

    var termsAndConditionsConfiguration: TermsAndConditionsConfiguration? = null

    var changeMyPlanConfiguration: ChangeMyPlanConfiguration? = null

    var eSimConfiguration: ESimConfiguration? = null

    /**
     * Starts as a default instance, so getConfigurableMenu can query it for a plan without a null
     * check.
     */
    var careConfiguration = CareConfiguration()

    var ssoAccountSettingsConfiguration: SsoAccountSettingsConfiguration? = null

    var antispamConfiguration: AntispamConfiguration? = null

    var storeLocatorConfiguration: StoreLocatorConfiguration? = null

    var pukCodeConfiguration: PukCodeConfiguration? = null

    var customUnits = mapOf<String, DomainUnit>()

    @UnstableFeatureMarker
    var lockscreenConfig: LockscreenConfiguration? = null

    /**
     * Alias of lockscreenConfig: reading or writing either name touches the same stored value.
     */
    var lockscreenConfiguration: LockscreenConfiguration?
        get() = lockscreenConfig
        set(value) {
            lockscreenConfig = value
        }

    var favoriteBundlesConfiguration: FavoriteBundlesConfiguration? = null

    var favoriteNumbersConfiguration: FavoriteNumbersConfiguration? = null

    var splashscreenAnimationResId: Int? = null

    var illustrationResId: Int? = null

    var termsAndConditionsAntispam: TermsAndConditionsAntispam? = null

    /**
     * Keeps only items visible in the given context, gives false when none remain, then needs an
     * exact runtime class match, so a subclass of menuItemClazz does not count. Example: visible A
     * and hidden B, asked for B, leaves [A], so the result is false.
     */
    private fun contains(
        items: List<MenuItem>,
        context: Context,
        menuItemClazz: Class<out MenuItem>
    ) = items
        .filter { it.isVisible(context) }
        .takeIf { it.isNotEmpty() }
        ?.any { it.javaClass == menuItemClazz } ?: false

    /**
     * Names the menu where getConfigurableMenu found the item.
     */
    enum class ConfigurableMenu {
        SIDE_MENU,
        SETTINGS_MENU,
        SUPPORT_MENU,
        CARE_BOTTOM_MENU,
        CARE_PLAN_MENU
    }

    /**
     * Verify if the MenuItem is injected && visible
     * @param context: The context to display menu item
     * @param menuItemClazz: The MenuItem class to search
     * @param planType: The plan in to check MenuItem in care plan
     * @return ConfigurableMenu: Where MenuItem has been configured
     */
    fun getConfigurableMenu(
        context: Context,
        menuItemClazz: Class<out MenuItem>,
        planType: Plan.Type? = null
    ): ConfigurableMenu? {
        // Branches run top to bottom and the first match wins: settings, side, support, then the
        // care bottom menu and care plan menu for the given plan.
        return when {
            contains(settingsMenuItems, context, menuItemClazz) -> {
                ConfigurableMenu.SETTINGS_MENU
            }
            contains(sideMenuItems, context, menuItemClazz) -> {
                ConfigurableMenu.SIDE_MENU
            }
            contains(supportMenuItems, context, menuItemClazz) -> {
                ConfigurableMenu.SUPPORT_MENU
            }
            // Runs only when planType is non-null; comparing with true turns a skipped branch into
            // false, so a null plan never reaches the care lists.
            planType?.let {
                careConfiguration.getFeaturesConfigurationNotNull(it).bottomMenuItems
            }?.let {
                contains(it, context, menuItemClazz)
            } == true -> {
                ConfigurableMenu.CARE_BOTTOM_MENU
            }
            // Same pattern as the branch above, but looks in the plan's
            // myPlanConfiguration.myPlanMenuItems.
            planType?.let {
                careConfiguration.getFeaturesConfigurationNotNull(it).myPlanConfiguration.myPlanMenuItems
            }?.let {
                contains(it, context, menuItemClazz)
            } == true -> {
                ConfigurableMenu.CARE_PLAN_MENU
            }
            else -> {
                // Reached when the class is missing or hidden in every list checked, including
                // when planType is null and the item is only in care menus.
                null
            }
        }
    }

    /**
     * Verify if the MenuItem is injected && visible
     * @param context: The context to display menu item
     * @param menuItemClazz: The MenuItem class to search
     * @param planType: The plan in to check MenuItem in care plan
     * @return Boolean : The MenuItem is visible
     */
    fun isMenuItemInjectedAndVisible(
        context: Context,
        menuItemClazz: Class<out MenuItem>,
        planType: Plan.Type? = null
    ) = getConfigurableMenu(context, menuItemClazz, planType) != null

    /**
     * Each constant carries its lowercase string in value.
     */
    enum class PowoTranslationsType(val value: String) {
        DRAFT("draft"), LAST("last")
    }
}
