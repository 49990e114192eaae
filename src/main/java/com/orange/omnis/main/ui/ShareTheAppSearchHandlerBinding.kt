/*
 * Kodein binding body that constructs a ShareTheAppSearchHandler and passes it one dependency
 * resolved from the container by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.ShareTheAppSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val ShareTheAppSearchHandlerBinding: NoArgSimpleBindingKodein<Any?>.() -> ShareTheAppSearchHandler = {
        ShareTheAppSearchHandler(instance())
}
