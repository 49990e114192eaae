/*
 * Kodein module for the love universe, imported by callers as one unit.
 */
package com.orange.omnis.osk.universe.love

import com.orange.omnis.osk.universe.love.ui.universeLoveUIModule
import org.kodein.di.Kodein

/**
 * This module's bindings come only from universeLoveUIModule.
 */
val universeLoveModule = Kodein.Module("universeLoveModule") {
    import(universeLoveUIModule)
}

/**
 * Java callers see this getter as universeLoveModuleOf.
 */
@JvmName("universeLoveModuleOf")
fun getUniverseLoveModule() = universeLoveModule
