/*
 * Merges the Ace data, domain and UI Kodein modules into whichever builder invokes this function
 * object, so one call registers all three layers.
 */
package com.orange.omnis.universe.ace

import com.orange.omnis.universe.ace.data.aceDataModule
import com.orange.omnis.universe.ace.domain.aceDomainModule
import com.orange.omnis.universe.ace.ui.aceUiModule
import org.kodein.di.Kodein

internal object AceModuleImporter : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) = builder.run {
        importAll(
            aceDataModule,
            aceDomainModule,
            aceUiModule
        )
    }
}
