/*
 * Builds an omnisConfiguration through nested DSL blocks and reads back the care and
 * authentication parts, including the fallback to defaults for plan types that have no block of
 * their own. A second test round-trips a CredentialsAuthenticationConfig through a Moshi adapter
 * set up with AuthenticationWayConfig.adapterFactory ahead of KotlinJsonAdapterFactory, checking
 * that the subtype and its fields survive.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.InvoiceDetailJourneyType
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.ValidityOffer
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.domain.user.Plan
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** A configuration built through the DSL, read the way the app's care and login code reads it. */
class ConfigurationDslTest {

    @Test
    fun buildsCareAndAuthenticationConfigurationThroughTheDsl() {
        val configuration = omnisConfiguration {
            country = "OSK"
            careConfiguration {
                isConsumptionDisplaySwitchEnabled = true
                configurationByPlanType {
                    +{
                        Plan.Type.B2C to careFeaturesConfiguration {
                            validityOffer = ValidityOffer.DATE
                            invoicesConfiguration { invoiceDetailJourneyType = InvoiceDetailJourneyType.WEBVIEW }
                        }
                    }
                }
            }
            authenticationConfiguration {
                shouldLaunchLoginPageConfiguration(false)
                type {
                    multipleWaysAuthenticationJourneyType {
                        implicitAuthenticationConfig { fallbackToWassupTranslator = true }
                        webViewAuthenticationConfig { url = "https://login.example/" }
                    }
                }
            }
        }

        assertEquals("OSK", configuration.country)
        val care = configuration.careConfiguration
        assertTrue(care.isConsumptionDisplaySwitchEnabled)
        // B2C has its own features; any other plan type gets the defaults.
        assertEquals(ValidityOffer.DATE, care.getFeaturesConfigurationNotNull(Plan.Type.B2C).validityOffer)
        assertEquals(
            InvoiceDetailJourneyType.WEBVIEW,
            care.getFeaturesConfigurationNotNull(Plan.Type.B2C).invoicesConfiguration.invoiceDetailJourneyType
        )
        // assertSame shows that B2B, which has no entry, receives the very defaultConfiguration
        // instance rather than a copy.
        assertSame(care.defaultConfiguration, care.getFeaturesConfigurationNotNull(Plan.Type.B2B))
        // The default features leave validityOffer at NONE, unlike the DATE set for B2C.
        assertEquals(ValidityOffer.NONE, care.getFeaturesConfigurationNotNull(Plan.Type.B2B).validityOffer)

        val authentication = configuration.authenticationConfiguration!!
        assertFalse(authentication.shouldLaunchLoginPageConfiguration)
        val journey = authentication.type as MultipleWaysAuthenticationJourneyType
        assertTrue(journey.implicitAuthenticationConfig!!.fallbackToWassupTranslator)
        // getAuthenticationConfig looks a way up by its type; the URL set in the webView block
        // comes back unchanged.
        assertEquals("https://login.example/", authentication.getAuthenticationConfig<WebViewAuthenticationConfig>()!!.url)
        // The implicit way reports isImplicit as true.
        assertTrue(authentication.getAuthenticationConfig<ImplicitAuthenticationConfig>()!!.isImplicit)
        // No credentials block was written, so the journey holds null for it.
        assertNull(journey.credentialsAuthenticationConfig)
    }

    @Test
    fun storedAuthenticationWayConfigKeepsItsTypeAndCredentials() {
        // As the app's preferences build it: the factory first, reflection for the rest.
        val adapter = Moshi.Builder().add(AuthenticationWayConfig.adapterFactory).add(KotlinJsonAdapterFactory()).build()
            .adapter(AuthenticationWayConfig::class.java)
        val credentials = CredentialsAuthenticationConfig(priority = 5).apply {
            login = "jane@example.com"
            password = "secret"
        }

        // Serialises through the base-type adapter, so the chosen subtype must be recorded in the
        // JSON itself.
        val json = adapter.toJson(credentials)
        val read = adapter.fromJson(json) as CredentialsAuthenticationConfig

        // The "config":"credentials" field in the JSON is what lets fromJson pick
        // CredentialsAuthenticationConfig when reading it back.
        assertTrue(json.contains("\"config\":\"credentials\""))
        // Equality covers the whole object, and priority and isValid are checked on their own
        // below.
        assertEquals(credentials, read)
        assertEquals(5, read.priority)
        // With both a login and a password set, the read-back config counts as valid.
        assertTrue(read.isValid())
    }
}
