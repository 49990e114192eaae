/*
 * Registers the b2b info storage manager and repository as Kodein singletons, with the repository
 * built on the same manager instance, so every consumer of B2BInfoRepository shares one store. The
 * Application the manager needs is not bound here, so the container must supply it.
 */
package com.orange.omnis.library.b2binfo.domain.module

import android.app.Application
import com.orange.omnis.library.b2binfo.data.B2BInfoRepository
import com.orange.omnis.library.b2binfo.domain.implementation.B2BInfoRepositoryImpl
import com.orange.omnis.library.b2binfo.domain.implementation.B2bInfoDataStoreManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val b2bInfoDomainModule = Kodein.Module(name = "b2bInfoDomainModule") {
    bind<B2bInfoDataStoreManager>() with singleton {
        B2bInfoDataStoreManager(instance<Application>())
    }
    bind<B2BInfoRepository>() with singleton {
        B2BInfoRepositoryImpl(instance<B2bInfoDataStoreManager>())
    }
}
