/*
 * Kodein binding body that creates a LogoutSearchHandler, whose one constructor argument is
 * resolved from the container by type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.LogoutSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val LogoutSearchHandlerBinding: NoArgSimpleBindingKodein<Any?>.() -> LogoutSearchHandler = {
    LogoutSearchHandler(instance())
}
