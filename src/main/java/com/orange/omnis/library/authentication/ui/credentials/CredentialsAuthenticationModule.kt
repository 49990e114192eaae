/*
 * Registers credentials-based authentication in a Kodein container. Encrypted preferences, the
 * authentication way and its navigation controller are singletons, so both view models share one
 * preferences object. The authentication way's settings come from the loaded configuration, with a
 * default used when none applies. The two view models are providers, built anew on each lookup
 * under a tag equal to their class name.
 */
package com.orange.omnis.library.authentication.ui.credentials

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.library.authentication.ui.contract.authenticationUiContractModule
import com.orange.omnis.library.authentication.ui.credentials.biometry.BiometricAuthenticationSettingsViewModel

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val credentialsAuthenticationModule = Kodein.Module("credentialsAuthenticationModule") {
    // importOnce adds the contract module only if no other module has already imported it.
    importOnce(authenticationUiContractModule)

    bind<CredentialsAuthenticationPreferences>() with singleton {
        val context: Context = instance()
        // Returns the alias of an AES256-GCM key in the Android Keystore, creating the key on the
        // first call.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Keys use deterministic SIV encryption so the same key name can be looked up again;
        // values use GCM.
        val sharedPreferences = EncryptedSharedPreferences.create(
            "credentials_biometric_prefs",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
        CredentialsAuthenticationPreferences(preferences = sharedPreferences)
    }

    bind<CredentialsAuthenticationWay>() with singleton {

        // Lazy delegate, so the configuration is resolved only when the when expression reads it.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()

        // a single-way journey only counts when its config is exactly a CredentialsAuthenticationConfig
        val authenticationWayConfig: AuthenticationWayConfig? =
            when (val type = omnisConfiguration.authenticationConfiguration?.type) {
                is MultipleWaysAuthenticationJourneyType -> type.credentialsAuthenticationConfig
                is SingleWayAuthenticationJourneyType -> type.authenticationWayConfig.takeIf {
                    // An exact class match rejects subclasses, so a subclass of
                    // CredentialsAuthenticationConfig here yields null and the default config is
                    // used.
                    it.javaClass == CredentialsAuthenticationConfig::class.java
                }
                else -> null
            }

        // if no CredentialsAuthenticationConfig, take a default one
        val credentialsAuthenticationConfig =
            (authenticationWayConfig as? CredentialsAuthenticationConfig) ?: CredentialsAuthenticationConfig()
        // The navigation controller is the singleton bound below, shared with anything else that
        // resolves it.
        CredentialsAuthenticationWay(
            authenticationWayConfig = credentialsAuthenticationConfig,
            credentialsAuthenticationNavigationController = instance()
        )
    }

    bind<CredentialsAuthenticationNavigationController>() with singleton {
        CredentialsAuthenticationNavigationController()
    }

    // instanceOrNull passes null for the authentication service or analytics logger when either is
    // not bound, instead of failing.
    bind<CredentialsAuthenticationViewModel>(
        tag = CredentialsAuthenticationViewModel::class.java.getName()
    ) with provider {
        CredentialsAuthenticationViewModel(
            authenticationWay = instance(),
            authenticationService = instanceOrNull(),
            omnisConfiguration = instance(),
            credentialAuthenticationPreferences = instance(),
            networkManager = instance(),
            analyticsLogger = instanceOrNull()
        )
    }

    bind<BiometricAuthenticationSettingsViewModel>(
        tag = BiometricAuthenticationSettingsViewModel::class.java.getName()
    ) with provider {
        // Receives the same singleton preferences instance as CredentialsAuthenticationViewModel.
        BiometricAuthenticationSettingsViewModel(
            credentialsAuthenticationPreferences = instance(),
            authenticationService = instanceOrNull(),
        )
    }
}
