package com.orange.omnis.universe.ace

import org.kodein.di.Kodein

/**
 * The ACE universe: its data, domain and UI modules (see [AceModuleImporter]).
 */
val aceModule = Kodein.Module("ace", init = AceModuleImporter)

@JvmName("aceModuleOf")
fun getAceModule() = aceModule
