package app.country.config

import android.net.Uri
import android.view.View
import com.orange.myorange.R
import com.orange.myorange.configuration.AppConfiguration
import com.orange.omnis.config.AboutFilesConfiguration
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.codepuk.entrypoint.menu.CodePukMenuItem
import com.orange.omnis.config.DidomiConfiguration
import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.MyPlanConfiguration
import com.orange.omnis.config.PukCode
import com.orange.omnis.config.PukCodeConfiguration
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.StoreLocatorConfiguration
import com.orange.omnis.config.WassupTranslatorConfiguration
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.main.ui.settings.AboutMenuItem
import com.orange.omnis.main.ui.settings.LogoutMenuItem
import com.orange.omnis.main.ui.sidemenu.SettingsMenuItem
import com.orange.omnis.main.ui.sidemenu.ShareTheAppMenuItem
import com.orange.omnis.stubserver.StubServer
import java.util.Locale

/**
 * The configuration of the OSK app; country, environment, dev mode and toolbar come from
 * [AppConfiguration] and [CountryHolder].
 */
class OskConfiguration : AppConfiguration() {

    init {
        // Slovak and English, the two languages the language suggestion switches between; Slovak
        // is taken when the preferred language is neither.
        languages = listOf(
            SettingsLanguage(
                locale = Locale("sk", "SK"),
                textId = R.string.settings_language_bottomsheet_slovakian,
                buttonId = View.generateViewId(),
                default = true
            ),
            SettingsLanguage(
                locale = Locale.UK,
                textId = R.string.settings_language_bottomsheet_english,
                buttonId = View.generateViewId()
            )
        )

        // The operator's APIs are answered here by the stand-in server (stubs/): the clients of
        // the authenticated backends (Flamingo, eCare, device token) and of Eden use its URL.
        val backendUrl = StubServer.start()
        // Sign-in through the operator's login page in a web view, which ends on the return URI
        authenticationConfiguration = AuthenticationConfiguration(
            type = MultipleWaysAuthenticationJourneyType(
                webViewAuthenticationConfig = WebViewAuthenticationConfig(
                    url = "${backendUrl}login?returnUri=" + Uri.encode("https://myorange.login/end")
                )
            ),
            httpClientConfiguration = ApiHttpClientConfig(backendUrl)
        )
        // The web login's end is exchanged for the session by the OSK wassup translator
        wassupTranslatorConfiguration = WassupTranslatorConfiguration(country = "OSK")
        edenConfiguration = EdenConfiguration(
            httpClientConfiguration = ApiHttpClientConfig(backendUrl)
        )
        // The ACE catalogs (help, PUK, shops, loyalty), the HELP catalog as the dashboard's sheet
        aceConfiguration = AceConfiguration(
            httpClientConfiguration = ApiHttpClientConfig("${backendUrl}ace/"),
            defaultSheetsCatalogKeys = listOf("HELP")
        )
        // The store locator's shops report
        storeLocatorConfiguration = StoreLocatorConfiguration(ApiHttpClientConfig(backendUrl))
        // The consent notice (the Didomi module is in the start): the consent SDK here is the
        // stand-in in stubs/io/didomi, which takes any key
        didomiConfiguration = DidomiConfiguration(apiKey = "osk")
        // The plan screen's menu opens the line's PUK codes, which show its PUK and PUK2
        careConfiguration = CareConfiguration(defaultConfiguration = CareFeaturesConfiguration(
            myPlanConfiguration = MyPlanConfiguration(myPlanMenuItems = listOf(CodePukMenuItem()))))
        pukCodeConfiguration = PukCodeConfiguration(listOf(PukCode.PUK, PukCode.PUK2))
        // The side menu (the dashboard's first sheet) opens the settings and shares the app; the
        // settings open the about screen and, while a user is signed in, log out
        sideMenuItems = listOf(SettingsMenuItem(), ShareTheAppMenuItem())
        settingsMenuItems = listOf(AboutMenuItem(), LogoutMenuItem())
        // The about screen's legal info: the OSK file (res/raw), in either language
        aboutFilesConfiguration = AboutFilesConfiguration(
            legalInfoFileByLanguage = mapOf("sk" to "about_legal_info_osl", "en" to "about_legal_info_osl"))
    }
}
