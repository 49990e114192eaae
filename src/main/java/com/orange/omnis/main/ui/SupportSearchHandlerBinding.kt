/*
 * Kodein binding body for SupportSearchHandler that supplies its one constructor argument from the
 * container by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.SupportSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val SupportSearchHandlerBinding: NoArgSimpleBindingKodein<Any?>.() -> SupportSearchHandler = {
    SupportSearchHandler(instance())
}
