/*
 * Groups the lockscreen bindings into a named Kodein module, filled in by lockscreenModuleBuilder.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.Kodein

val lockscreenModule = Kodein.Module(name = "lockscreenModule", init = lockscreenModuleBuilder)
