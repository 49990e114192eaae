/*
 * Declares the Kodein bindings for notifications. A single Room database is built first, and both
 * DAOs are resolved lazily from that one instance. The core domain module is imported, and
 * singletons are bound for preferences, the notification service, the messaging service, a
 * libraries handler and a permission startup task. Both services receive every bound
 * NotificationHandler.
 */
package com.orange.omnis.notifications

import androidx.room.Room
import annotations.UnstableFeatureMarker
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.coreDomainModule
import com.orange.omnis.notifications.database.NotificationDatabase
import com.orange.omnis.notifications.database.NotificationTypeDao
import com.orange.omnis.service.OmnisMobileService
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Notifications module constant - will list all kodein bindings for this subpart of the Omnis library
 */
val coreNotificationsModule = Kodein.Module(name = "coreNotificationsModule") {

    // importOnce skips the import if coreDomainModule was already imported elsewhere, so its
    // bindings are not declared twice.
    importOnce(coreDomainModule)

    // database
    bind() from singleton { Room.databaseBuilder(instance(), NotificationDatabase::class.java, "notification.db")
                                .addCallback(NotificationDatabase.PrepopulateCallback())
                                .fallbackToDestructiveMigration()
                                .build() }

    bind() from singleton {
        // Both DAO bindings read the same database singleton, so they share one Room instance.
        val notificationDatabase: NotificationDatabase by kodein.instance()
        notificationDatabase.notificationDao()
    }

    bind() from singleton {
        val notificationDatabase: NotificationDatabase by kodein.instance()
        notificationDatabase.notificationTypeDao()
    }

    bind() from singleton { NotificationsPreferences(instance()) }

    // dependencies are resolved in this order before the service is built
    bind() from singleton {
        val service: OmnisMobileService = instance()
        val preferences: NotificationsPreferences = instance()
        // allInstances gathers every bound NotificationHandler and yields an empty list when none
        // are bound.
        val handlers: List<NotificationHandler> = allInstances()
        val dao: NotificationTypeDao = instance()
        val configuration: OmnisConfiguration = instance()
        NotificationsService(
                service,
                handlers,
                preferences,
                dao,
                configuration
        )
    }

    // Handlers arrive highest priority first; priorities 1, 5, 3 become 5, 3, 1.
    bind() from singleton { OmnisMessagingService(
            allInstances<NotificationHandler>().sortedByDescending { it.priority },
            instance(),
            instance()
    ) }

    bind() from singleton { CoreNotificationsLibrariesHandler() }

    bind() from singleton { NotificationsPermissionStartupTask(
            instance(),
            9999
    ) }
}

/**
 * This is the same module object exposed under a second name.
 */
@UnstableFeatureMarker
val notificationsModule = coreNotificationsModule
