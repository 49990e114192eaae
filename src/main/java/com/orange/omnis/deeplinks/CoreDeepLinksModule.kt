/*
 * Registers a Kodein provider, keyed by the DeepLinkViewModel class name, that builds a new view
 * model from every bound DeepLinkHandler on each request.
 */
package com.orange.omnis.deeplinks

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider

internal val coreDeepLinksModule = Kodein.Module(name = "coreDeepLinksModule") {
    bind<DeepLinkViewModel>(DeepLinkViewModel::class.java.name) with provider {
        DeepLinkViewModel(
            allInstances<DeepLinkHandler>()
        )
    }
}
