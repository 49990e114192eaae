/*
 * Registers a Kodein module that binds InAppCreditApi to one shared instance, built lazily from
 * InAppCreditApiClient when it is first requested.
 */
package com.orange.omnis.creditrecharge.data.module

import com.orange.omnis.creditrecharge.data.api.InAppCreditApi
import com.orange.omnis.creditrecharge.data.api.InAppCreditApiClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val creditRechargeDataModule = Kodein.Module(name = "creditRechargeDataModule") {
    bind<InAppCreditApi>() with singleton {
        InAppCreditApiClient().buildApi(InAppCreditApi::class.java)
    }
}
