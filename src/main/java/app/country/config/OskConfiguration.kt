package app.country.config

import com.orange.myorange.configuration.AppConfiguration

/**
 * The configuration of the OSK app; country, environment, dev mode and toolbar come from
 * [AppConfiguration] and [CountryHolder].
 */
class OskConfiguration : AppConfiguration()
