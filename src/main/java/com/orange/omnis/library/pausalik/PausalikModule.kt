/*
 * Builds a named Kodein module that only imports pausalikUiModule, and exposes it through a getter
 * that Java code sees as pausalikModuleOf.
 */
package com.orange.omnis.library.pausalik

import com.orange.omnis.library.pausalik.ui.module.pausalikUiModule
import org.kodein.di.Kodein

internal val pausalikModule = Kodein.Module("pausalikModule") {
    import(pausalikUiModule)
}

@JvmName("pausalikModuleOf") fun getPausalikModule() = pausalikModule
