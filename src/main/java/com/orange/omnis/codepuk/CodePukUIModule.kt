/*
 * Sets up the code PUK UI dependencies in Kodein. Each request gets a new view model, while the
 * search handler and the deep link handler are each shared, and every one is built from an
 * injected dependency.
 */
package com.orange.omnis.codepuk

import com.orange.omnis.codepuk.entrypoint.deepLinks.CodePukDeepLinkHandler
import com.orange.omnis.codepuk.entrypoint.searchbar.CodePukSearchHandler
import com.orange.omnis.codepuk.viewmodel.CodePukViewModel
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

internal val codePukUiModule = Kodein.Module(name = "codePukUiModule") {
    bind<CodePukViewModel>() with provider { CodePukViewModel(instance()) }
    bind<CodePukSearchHandler>() with singleton { CodePukSearchHandler(instance()) }
    // The PUK handler is bound under the care deep link contract type, so anything that resolves
    // CareDeepLinkHandler from this module gets it.
    bind<CareDeepLinkHandler>() with singleton { CodePukDeepLinkHandler(instance()) }
}
