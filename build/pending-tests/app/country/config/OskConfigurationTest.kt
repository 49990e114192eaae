package app.country.config

import com.orange.myorange.configuration.Country
import com.orange.omnis.main.ui.dashboard.toolbaritem.MessagesToolbarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The configuration OSKApplication hands to the core: country, backend and toolbar from CountryHolder. */
class OskConfigurationTest {

    @Test
    fun takesCountryAndBackendFromTheCountryHolder() {
        val configuration = OskConfiguration()

        assertEquals("OSK", configuration.country)
        assertEquals(Country.Backend.PRODUCTION, CountryHolder.backend)
        assertEquals("Production", configuration.environment)
        assertFalse(configuration.displayDevMode)
        assertTrue(configuration.toolbarItems.single() is MessagesToolbarItem)
    }
}
