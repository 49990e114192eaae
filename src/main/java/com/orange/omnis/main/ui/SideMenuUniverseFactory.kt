package com.orange.omnis.main.ui

import org.kodein.di.bindings.NoArgSimpleBindingKodein as m_2
import com.orange.omnis.main.ui.sidemenu.SideMenuUniverse

/**
 * Ignores its argument and builds a new instance on every call.
 */
internal object SideMenuUniverseFactory : (m_2<*>) -> SideMenuUniverse {
    override fun invoke(singleton: m_2<*>): SideMenuUniverse {
        return SideMenuUniverse()
    }
}
