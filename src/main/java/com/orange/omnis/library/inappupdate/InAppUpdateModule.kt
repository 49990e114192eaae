/*
 * Builds a Kodein module that only imports the in-app update UI module, exposed to Java as
 * inAppUpdateModuleOf.
 */
package com.orange.omnis.library.inappupdate

import com.orange.omnis.library.inappupdate.ui.module.inAppUpdateUiModule

import org.kodein.di.Kodein

val inAppUpdateModule = Kodein.Module("inAppUpdateModule") {
    import(inAppUpdateUiModule)
}

@JvmName("inAppUpdateModuleOf")
fun getInAppUpdateModule() = inAppUpdateModule
