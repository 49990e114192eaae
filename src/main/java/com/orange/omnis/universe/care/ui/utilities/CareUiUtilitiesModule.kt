/*
 * Registers CareUiPreferences as a singleton built from the SharedPreferences the container
 * resolves.
 */
package com.orange.omnis.universe.care.ui.utilities

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val careUiUtilitiesModule = Kodein.Module {
    bind<CareUiPreferences>() with singleton { CareUiPreferences(instance()) }
}
