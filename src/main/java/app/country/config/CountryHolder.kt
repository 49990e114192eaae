package app.country.config

import com.orange.myorange.configuration.Country

/**
 * The country this build of the app serves, and the backend it connects to. Read during the
 * application's construction, before any configuration is built.
 */
object CountryHolder {

    val country: Country = Country.OskCountry(Country.Backend.PRODUCTION)

    val backend: Country.Backend
        get() = country.backend
}
