/*
 * Registers one shared FirebaseNotificationHandler in a Kodein module, building it from two
 * dependencies resolved by type, and exposes the module through a public getter.
 */
package com.orange.omnis.library.notifications.firebase

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

internal val firebaseNotificationsModule = Kodein.Module("firebaseNotificationsModule") {
    bind<FirebaseNotificationHandler>() with singleton {
        FirebaseNotificationHandler(
            instance(),
            instance()
        )
    }
}

/**
 * Java callers see this getter as firebaseNotificationsModuleOf.
 */
@JvmName("firebaseNotificationsModuleOf")
fun getFirebaseNotificationsModule() = firebaseNotificationsModule
