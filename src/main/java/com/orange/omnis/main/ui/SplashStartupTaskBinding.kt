/*
 * Builds a SplashStartupTask from one dependency resolved by Kodein and the fixed value 10, where
 * the lockscreen task binding passes 20.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.startuptasks.SplashStartupTask
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val SplashStartupTaskBinding: NoArgSimpleBindingKodein<Any?>.() -> SplashStartupTask = {
    SplashStartupTask(instance(), 10)
}
