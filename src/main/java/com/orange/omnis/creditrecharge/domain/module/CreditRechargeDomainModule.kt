/*
 * Builds a Kodein module that pulls in the credit recharge data bindings and adds two singletons
 * on top of them: a repository made from the API client and a datastore manager made from the
 * Application.
 */
package com.orange.omnis.creditrecharge.domain.module

import android.app.Application
import com.orange.omnis.creditrecharge.data.api.InAppCreditApi
import com.orange.omnis.creditrecharge.data.module.creditRechargeDataModule
import com.orange.omnis.creditrecharge.domain.datastore.InAppCreditDataStoreManager
import com.orange.omnis.creditrecharge.domain.repository.InAppCreditRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val creditRechargeDomainModule = Kodein.Module(name = "creditRechargeDomainModule") {
    import(creditRechargeDataModule)

    bind<InAppCreditRepository>() with singleton { InAppCreditRepository(instance<InAppCreditApi>()) }

    bind<InAppCreditDataStoreManager>() with singleton { InAppCreditDataStoreManager(instance<Application>()) }
}
