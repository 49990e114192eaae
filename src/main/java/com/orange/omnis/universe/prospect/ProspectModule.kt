package com.orange.omnis.universe.prospect

import com.orange.omnis.universe.prospect.ui.prospectUiModule

import org.kodein.di.Kodein

/**
 * Imports the Prospect DI modules into the given [Kodein.Builder].
 */
val prospectModule: Kodein.Builder.() -> Unit = {
    importOnce(prospectUiModule)
}

@JvmName("prospectModuleOf")
fun getProspectModule() = Kodein.Module("prospectModule", init = prospectModule)
