/*
 * Constructs the ThirdPartyLibrariesSearchHandler from the settings.libraries package, with Kodein
 * resolving its single dependency from the constructor parameter's type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val ThirdPartyLibrariesSearchHandlerBinding: NoArgSimpleBindingKodein<Any?>.() -> ThirdPartyLibrariesSearchHandler = {
    ThirdPartyLibrariesSearchHandler(instance())
}
