/*
 * Registers the authentication UI's Kodein bindings: login debug info and the navigation contract
 * are singletons built from the shared configuration, while the login view model is rebuilt per
 * request. Dependencies are resolved from the container only when a binding is first retrieved.
 */
package com.orange.omnis.library.authentication.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.authentication.ui.login.LoginDebugInfo
import com.orange.omnis.library.authentication.ui.login.LoginViewModel
import com.orange.omnis.library.authentication.ui.logintasks.FinishLoginTask
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

internal object AuthenticationUiModuleDefinition : (Kodein.Builder) -> Unit {
  override fun invoke(kodeinBuilder: Kodein.Builder) {
    kodeinBuilder.apply {

      bind<LoginDebugInfo>() with singleton {
        // Delegated lookup through the container, resolved as soon as the country and environment
        // are read.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        LoginDebugInfo(omnisConfiguration.country, omnisConfiguration.environment)
      }

      // Provider creates a new view model on each retrieval, and lookups must pass this class-name
      // tag. instanceOrNull lets the second dependency be absent.
      bind<LoginViewModel>(tag = LoginViewModel::class.java.name) with provider {
        LoginViewModel(allInstances(), instanceOrNull())
      }

      bind<AuthenticationUiContract>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        AuthenticationNavigationController(omnisConfiguration.authenticationConfiguration, instance(), allInstances())
      }

      bind<FinishLoginTask>() with singleton {
        FinishLoginTask(instance(), 10)
      }
      
    }
  }
}

/**
 * Wraps the definition as a named module for a container to import.
 */
internal val authenticationUiModule = Kodein.Module("authenticationUiModule", init = AuthenticationUiModuleDefinition)
