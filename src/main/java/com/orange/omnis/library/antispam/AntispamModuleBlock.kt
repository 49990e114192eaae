/*
 * Bundles the antispam UI and domain Kodein modules into one module named "antispamModule".
 * AntispamModuleBlock is the init function, and it imports both modules into the builder.
 */
package com.orange.omnis.library.antispam

import com.orange.omnis.library.antispam.domain.antispamDomainModule
import com.orange.omnis.library.antispam.ui.antispamUiModule
import org.kodein.di.Kodein

private object AntispamModuleBlock: (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        builder.importAll(antispamUiModule, antispamDomainModule)
    }
}

fun getAntispamModule() = Kodein.Module("antispamModule", init = AntispamModuleBlock)
