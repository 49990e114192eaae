/*
 * Kodein module that bundles the b2b info UI bindings, exposed to Java as b2bInfoModuleOf.
 */
package com.orange.omnis.library.b2binfo

import com.orange.omnis.library.b2binfo.ui.module.b2bInfoUiModule
import org.kodein.di.Kodein

val b2bInfoModule = Kodein.Module("b2bInfoModule") {
    import(b2bInfoUiModule)
}

@JvmName("b2bInfoModuleOf")
fun getB2bInfoModule() = b2bInfoModule
