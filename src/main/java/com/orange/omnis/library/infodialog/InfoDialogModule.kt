/*
 * Groups the info dialog bindings into one Kodein module, also reachable from Java as
 * infoDialogModuleOf.
 */
package com.orange.omnis.library.infodialog

import com.orange.omnis.library.infodialog.module.infoDialogUiModule

import org.kodein.di.Kodein

val infoDialogModule = Kodein.Module(name = "infoDialogModule") {

    import(infoDialogUiModule)
}

@JvmName("infoDialogModuleOf")
fun getInfoDialogModule() = infoDialogModule
