/*
 * Exposes an empty Kodein module, also reachable from Java as inAppMessagingModuleOf.
 */
package com.orange.omnis.library.inappMessaging

import org.kodein.di.Kodein

val inAppMessagingModule = Kodein.Module("inAppMessagingModule") {

}

@JvmName("inAppMessagingModuleOf")
fun getInAppMessagingModule() = inAppMessagingModule
