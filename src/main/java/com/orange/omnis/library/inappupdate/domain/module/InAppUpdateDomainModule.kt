/*
 * Kodein module binding one shared manager and one repository built on it.
 */
package com.orange.omnis.library.inappupdate.domain.module

import com.orange.omnis.library.inappupdate.domain.FirebaseRemoteConfigManager
import com.orange.omnis.library.inappupdate.domain.InAppUpdateRepositoryImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val inAppUpdateDomainModule = Kodein.Module("inAppUpdateDomainModule") {
    bind<FirebaseRemoteConfigManager>() with singleton { FirebaseRemoteConfigManager() }
    // instance() supplies the singleton manager, so every repository user reads the same flow.
    bind<InAppUpdateRepositoryImpl>() with singleton { InAppUpdateRepositoryImpl(instance()) }
}
