/*
 * Builds an AceService from the ACE data and domain Kodein modules against StubServer, then checks
 * what it publishes. Once loaded, the catalogs come in the user's preferred language, and a change
 * of that language loads them again. When the base URL has no endpoint, an error value is
 * published instead. Both tests read aceCatalogs and aceCatalogsError through .value. A local
 * waitFor polls those values and idles the main looper between checks, so that work posted there
 * can run.
 */
package com.orange.omnis.universe.ace

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.ace.data.aceDataModule
import com.orange.omnis.universe.ace.domain.AceArticle
import com.orange.omnis.universe.ace.domain.AceCategory
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.domain.CallLinkType
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.ace.domain.aceDomainModule
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ACE catalogs: AceService (through the part's Kodein modules) loads them from the stand-in
 * server in the user's preferred language, and reports an error when the endpoint can't answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AceServiceTest {

    private val app: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a fresh graph. Next to the two imported modules it binds Context,
     * NetworkManager, a configuration whose ACE client points at baseUrl, and the given
     * UserService, then resolves AceService from that graph.
     */
    private fun service(baseUrl: String, userService: UserService): AceService {
        // The anonymous subclass gives an OmnisConfiguration with its defaults. Only the ACE
        // client's base URL is then set.
        val configuration = object : OmnisConfiguration() {}.apply {
            aceConfiguration = AceConfiguration(ApiHttpClientConfig(baseUrl))
        }
        return Kodein {
            import(aceDataModule)
            import(aceDomainModule)
            bind<Context>() with singleton { app }
            bind<NetworkManager>() with singleton { NetworkManager(app) }
            bind<OmnisConfiguration>() with singleton { configuration }
            bind<UserService>() with singleton { userService }
        }.direct.instance()
    }

    /**
     * Polls for up to ten seconds, sleeping 20 ms and running pending main-looper tasks each
     * round. On timeout it returns without failing, so an unmet condition shows up as a failing
     * assertion after it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun loadsTheCatalogsInThePreferredLanguage() {
        StubServer.reset()
        // Adds a NEWS catalog holding one weblink item to the server's ACE data. CODEPUK and HELP
        // are read below without being added here.
        StubServer.state.ace.putCatalog(JSONObject().put("name", "NEWS").put("items", JSONArray()
            .put(JSONObject().put("type", "weblink").put("title", "News").put("link", JSONObject().put("type", "web").put("url", "https://example.org/news")))))
        val userService = UserServiceImpl(UserPreferences(app.getSharedPreferences("ace-test", Context.MODE_PRIVATE)), null)
        // The language is set before the service is built, so the first load is already in Slovak.
        userService.updatePreferredLanguage(Locale("sk", "SK"))
        // The concatenation relies on start() returning a URL that ends in a slash.
        val aceService = service("${StubServer.start()}ace/", userService)

        waitFor { aceService.aceCatalogs.value != null }
        val catalogs = aceService.aceCatalogs.value!!.associateBy { it.name }
        // requests records each call as "METHOD path". The last one must be the catalogs GET under
        // the ace/ prefix.
        assertEquals("GET /ace/catalogs", StubServer.requests.last())
        assertEquals(listOf("Čo je PUK kód?", "Kde ho nájdem?"), catalogs.getValue("CODEPUK").items.map { it.title })
        val help = catalogs.getValue("HELP").items
        // The first HELP item is a category, and its first item is an article whose only link is a
        // call link.
        val hotline = (help[0] as AceCategory).items[0] as AceArticle
        assertEquals("+421905905905", (hotline.links.single().type as CallLinkType).number)
        // The weblink item maps to an AceWebLink whose link type is a WebLinkType carrying the URL
        // put in above.
        assertEquals("https://example.org/news", ((catalogs.getValue("NEWS").items.single() as AceWebLink).link!!.type as WebLinkType).url)

        // A new language loads the catalogs again, in that language
        userService.updatePreferredLanguage(Locale.UK)
        // The wait is on the English card title rather than on a non-null value. A non-null check
        // would pass at once on the Slovak catalogs already loaded.
        waitFor { aceService.aceCatalogs.value?.firstOrNull { it.name == "CODEPUK" }?.cardTitle == "PUK code" }
        assertEquals("PUK code", aceService.aceCatalogs.value!!.first { it.name == "CODEPUK" }.cardTitle)
    }

    @Test
    fun reportsAnErrorWhenTheEndpointFails() {
        StubServer.reset()
        val userService = UserServiceImpl(UserPreferences(app.getSharedPreferences("ace-test", Context.MODE_PRIVATE)), null)
        // The nothing-here/ path is not served, so the catalogs call fails.
        val aceService = service("${StubServer.start()}nothing-here/", userService)

        // Failure is published separately from success: the error value becomes an OmnisError and
        // the catalogs value stays null.
        waitFor { aceService.aceCatalogsError.value != null }
        assertTrue(aceService.aceCatalogsError.value is OmnisError)
        assertEquals(null, aceService.aceCatalogs.value)
    }
}
