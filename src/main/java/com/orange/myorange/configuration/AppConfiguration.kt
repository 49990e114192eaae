/*
 * Copies the country held by CountryHolder into the inherited settings when the object is built:
 * its name, its backend description as the environment, and dev mode only for the integration
 * backend.
 */
package com.orange.myorange.configuration

import app.country.config.CountryHolder
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.dashboard.toolbaritem.MessagesToolbarItem

abstract class AppConfiguration : OmnisConfiguration() {

    init {

        val country = CountryHolder.country
        country.run {
            this@AppConfiguration.country = name
            this@AppConfiguration.environment = backend.description
            this@AppConfiguration.displayDevMode = backend == Country.Backend.INTEGRATION
            // Every configuration gets the same single messages item in its toolbar.
            this@AppConfiguration.toolbarItems = listOf(MessagesToolbarItem())
        }
    }

    companion object {
    }

}
