package app.country.config

import com.orange.myorange.configuration.Country
import com.orange.omnis.main.ui.dashboard.toolbaritem.MessagesToolbarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

/** The configuration OSKApplication hands to the core: country, backend, toolbar and languages. */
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
    }
}
