package app.country.config

import com.orange.myorange.configuration.Country
import com.orange.omnis.main.ui.dashboard.toolbaritem.MessagesToolbarItem
import com.orange.omnis.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

/** The configuration OSKApplication hands to the core: country, backend, toolbar, languages and the backends' URL. */
class OskConfigurationTest {

    @Test
    fun takesCountryAndBackendFromTheCountryHolder() {
        val configuration = OskConfiguration()

        assertEquals("OSK", configuration.country)
        assertEquals(Country.Backend.PRODUCTION, CountryHolder.backend)
        assertEquals("Production", configuration.environment)
        assertFalse(configuration.displayDevMode)
        assertTrue(configuration.toolbarItems.single() is MessagesToolbarItem)
        // Slovak first and the default, then English; each language has its own button.
        assertEquals(listOf(Locale("sk", "SK"), Locale.UK), configuration.languages.map { it.locale })
        assertEquals(Locale("sk", "SK"), configuration.languages.single { it.default }.locale)
        assertEquals(2, configuration.languages.map { it.buttonId }.distinct().size)
        // The backends' base URL is the stand-in server's.
        assertEquals(StubServer.baseUrl, configuration.authenticationConfiguration!!.httpClientConfiguration!!.endpointUrl)
        assertEquals(StubServer.baseUrl, configuration.edenConfiguration.httpClientConfiguration!!.endpointUrl)
    }
}
