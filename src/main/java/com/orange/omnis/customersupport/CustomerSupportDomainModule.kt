/*
 * Binds the customer support domain objects: one shared remote config manager, and a repository
 * implementation that receives that same manager and is exposed under the repository interface
 * type.
 */
package com.orange.omnis.customersupport

import com.orange.omnis.customersupport.data.repository.CustomerSupportRepository
import com.orange.omnis.customersupport.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.customersupport.domain.repository.CustomerSupportRepositoryImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val customerSupportDomainModule = Kodein.Module("customerSupportDomainModule") {

    bind<FirebaseRemoteConfigManager>() with singleton {
        FirebaseRemoteConfigManager()
    }

    // Callers ask for CustomerSupportRepository, so the implementation class can change without
    // touching them.
    bind<CustomerSupportRepository>() with singleton {
        CustomerSupportRepositoryImpl(
                instance<FirebaseRemoteConfigManager>()
        )
    }
}
