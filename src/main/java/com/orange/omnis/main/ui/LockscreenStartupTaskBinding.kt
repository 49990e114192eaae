/*
 * Builds a LockscreenStartupTask from one dependency resolved by Kodein and the fixed value 20,
 * where the splash task binding passes 10.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.startuptasks.LockscreenStartupTask
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val LockscreenStartupTaskBinding: NoArgSimpleBindingKodein<Any?>.() -> LockscreenStartupTask = {
    LockscreenStartupTask(instance(), 20)
}
