/*
 * Binds the manager and the implementation as singletons, so every lookup shares one store handle.
 * The Application passed to the manager must be bound in another module.
 */
package com.orange.omnis.library.osknotificationsconsent.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val oskNotificationsConsentDomainModule = Kodein.Module("oskNotificationsConsentDomainModule") {
    bind<NotificationsConsentDataStoreManager>() with singleton { NotificationsConsentDataStoreManager(instance()) }
    // Bound under the concrete type rather than the interface, so lookups must ask for
    // NotificationsConsentRepositoryImpl.
    bind<NotificationsConsentRepositoryImpl>() with singleton { NotificationsConsentRepositoryImpl(instance()) }
}
