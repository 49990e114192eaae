/*
 * Registers the user domain's singletons on a Kodein builder, and wraps them in a named module.
 */
package com.orange.omnis.domain.user

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

internal class CoreUserDomainBindings : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder): Unit = with(builder) {
        // Created lazily on first request, and then shared, including with the service below.
        bind<UserPreferences>() with singleton { UserPreferences(instance()) }
        // instanceOrNull yields null when no matching binding exists, so the service can still be
        // built without an analytics logger.
        bind<UserService>() with singleton {
            UserServiceImpl(
                instance(), // UserPreferences
                instanceOrNull() // AnalyticsLogger
            )
        }
        bind<CoreUserDomainLibrariesHandler>() with singleton { CoreUserDomainLibrariesHandler() }
    }
}

/**
 * The user domain's bindings: preferences, the user service and its libraries handler.
 */
val coreUserDomainModule = Kodein.Module(name = "coreUserDomainModule", init = CoreUserDomainBindings())
