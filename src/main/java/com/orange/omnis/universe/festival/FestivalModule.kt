/*
 * Wraps the festival UI bindings in one named Kodein module, which Java callers reach through
 * festivalModuleOf.
 */
package com.orange.omnis.universe.festival

import com.orange.omnis.universe.festival.ui.module.festivalUiModule

import org.kodein.di.Kodein

val festivalModule = Kodein.Module(name = "festivalModule") {
    import(festivalUiModule)
}

@JvmName("festivalModuleOf")
fun getFestivalModule() = festivalModule
