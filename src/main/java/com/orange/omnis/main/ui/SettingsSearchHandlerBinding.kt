/*
 * Creates a SettingsSearchHandler for Kodein and resolves its single constructor dependency by the
 * parameter's type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.SettingsSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val SettingsSearchHandlerBinding: NoArgSimpleBindingKodein<Any?>.() -> SettingsSearchHandler = {
        SettingsSearchHandler(instance())
}
