package com.orange.myorange.configuration

/**
 * A country together with the backend it connects to.
 */
sealed class Country(val name: String, val backend: Backend) {

    /**
     * description is passed on as the environment name, and INTEGRATION also enables dev mode.
     */
    enum class Backend(val description: String) {
        PRODUCTION("Production"),
        INTEGRATION("Integration")
    }

    class OskCountry(backend: Backend) : Country("OSK", backend)
}
