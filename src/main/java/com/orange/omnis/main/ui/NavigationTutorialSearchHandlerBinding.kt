/*
 * Kodein binding body for NavigationTutorialSearchHandler, whose one constructor argument is
 * looked up in the container by the parameter's type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.NavigationTutorialSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val NavigationTutorialSearchHandlerBinding: NoArgSimpleBindingKodein<Any?>.() -> NavigationTutorialSearchHandler = {
        NavigationTutorialSearchHandler(instance())
}
