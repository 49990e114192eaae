/*
 * Kodein builder block for this module's bindings; it registers nothing.
 */
package com.orange.omnis.rechargebonus.ui.contract

import org.kodein.di.Kodein

internal val RechargeBonusUiContractModuleDefinition: Kodein.Builder.() -> Unit = {

}
