/*
 * Kodein binding body that creates the trust badge search handler, whose single constructor
 * argument is resolved from the container by type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.trustbadge.TrustBadgeSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val TrustBadgeSearchHandlerBinding: NoArgSimpleBindingKodein<Any?>.() -> TrustBadgeSearchHandler = {
    TrustBadgeSearchHandler(instance())
}
