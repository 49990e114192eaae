/*
 * Returns a new SideMenuUniverse on every invoke. The binding context goes unused because the
 * constructor takes no arguments.
 */
package com.orange.omnis.main.ui

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.orange.omnis.main.ui.sidemenu.SideMenuUniverse

internal object SideMenuUniverseFactory : (NoArgSimpleBindingKodein<*>) -> SideMenuUniverse {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): SideMenuUniverse {
        return SideMenuUniverse()
    }
}
