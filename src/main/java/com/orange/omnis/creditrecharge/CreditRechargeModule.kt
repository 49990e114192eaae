/*
 * Declares the credit recharge Kodein module, which only imports the UI module's bindings, plus a
 * getter that returns it.
 */
package com.orange.omnis.creditrecharge

import com.orange.omnis.creditrecharge.ui.module.creditRechargeUiModule
import org.kodein.di.Kodein

val creditRechargeModule = Kodein.Module("creditRechargeModule") {

    import(creditRechargeUiModule)
}

@JvmName("creditRechargeModuleOf")
fun getCreditRechargeModule() = creditRechargeModule
