/*
 * Gathers the consent feature's dependency bindings into one Kodein module, which imports only the
 * UI module.
 */
package com.orange.omnis.library.osknotificationsconsent

import com.orange.omnis.library.osknotificationsconsent.ui.oskNotificationsConsentUiModule
import org.kodein.di.Kodein

val oskNotificationsConsentModule = Kodein.Module("oskNotificationsConsentModule") {
    import(oskNotificationsConsentUiModule)
}

/**
 * Gives Java callers the same module under another name.
 */
@JvmName("oskNotificationsConsentModuleOf")
fun getOskNotificationsConsentModule() = oskNotificationsConsentModule
