/*
 * Kodein binding body that builds a LegalInfoSearchHandler from one dependency, resolved by the
 * type of its constructor parameter.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.LegalInfoSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val LegalInfoSearchHandlerBinding: NoArgSimpleBindingKodein<Any?>.() -> LegalInfoSearchHandler = {
   LegalInfoSearchHandler(instance())
}
