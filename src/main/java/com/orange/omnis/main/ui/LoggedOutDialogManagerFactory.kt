/*
 * Returns a fresh LoggedOutDialogManager on every invoke, ignoring the binding context because
 * nothing needs resolving.
 */
package com.orange.omnis.main.ui

import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LoggedOutDialogManagerFactory : (NoArgSimpleBindingKodein<*>) -> LoggedOutDialogManager {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): LoggedOutDialogManager {
        return LoggedOutDialogManager()
    }
}
