/*
 * Declares a Kodein module that binds one FirebaseRemoteConfig singleton and builds the
 * authentication URL repository from it and the Firebase part of the app's authentication
 * configuration.
 */
package com.orange.omnis.library.authentication.module

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.authentication.data.AuthenticationRemoteUrlRepositoryImpl
import com.orange.omnis.library.authentication.domain.AuthenticationRemoteUrlRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val authenticationDataModule = Kodein.Module("authenticationDataModule") {
    bind<FirebaseRemoteConfig>() with singleton { FirebaseRemoteConfig.getInstance() }

    bind<AuthenticationRemoteUrlRepository>() with singleton {
        // OmnisConfiguration must be bound by another module in the same container; a null
        // authenticationConfiguration passes null on.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The first argument is resolved from the container by its parameter type.
        AuthenticationRemoteUrlRepositoryImpl(
            instance(),
            omnisConfiguration.authenticationConfiguration?.fireBaseAuthenticationConfig
        )
    }

}
