/*
 * Kodein module providing singleton access to Callback24: the API interface built by
 * Callback24ApiClient and a default Callback24ApiConfig.
 */
package com.orange.omnis.osk.universe.love.data

import com.orange.omnis.osk.universe.love.data.api.Callback24Api
import com.orange.omnis.osk.universe.love.data.api.Callback24ApiClient
import com.orange.omnis.osk.universe.love.data.api.Callback24ApiConfig
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val universeLoveDataModule = Kodein.Module("universeLoveDataModule") {
    bind<Callback24Api>() with singleton {
        // The client builds this API implementation once, and every injection receives that same
        // instance.
        Callback24ApiClient().buildApi(Callback24Api::class.java)
    }
    bind<Callback24ApiConfig>() with singleton {
        Callback24ApiConfig()
    }
}
