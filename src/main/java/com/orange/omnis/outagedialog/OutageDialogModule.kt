/*
 * Builds a Kodein module that only imports the outage dialog UI module, exposed to Java as
 * outageDialogModuleOf.
 */
package com.orange.omnis.outagedialog

import com.orange.omnis.outagedialog.ui.outageDialogUiModule
import org.kodein.di.Kodein

val outageDialogModule = Kodein.Module("outageDialogModule") {
    import(outageDialogUiModule)
}

@JvmName("outageDialogModuleOf")
fun getOutageDialogModule() = outageDialogModule
