package com.orange.omnis.main.ui

import org.kodein.di.bindings.NoArgSimpleBindingKodein as m_2

/**
 * Ignores its argument and builds a new instance on every call.
 */
internal object LoggedOutDialogManagerFactory : (m_2<*>) -> LoggedOutDialogManager {
    override fun invoke(singleton: m_2<*>): LoggedOutDialogManager {
        return LoggedOutDialogManager()
    }
}
