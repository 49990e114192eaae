/*
 * Startup task that holds startup until the lockscreen flow finishes. process shows the unlock
 * screen when the lockscreen is enabled and asks for unlocking, else the onboarding when it is
 * disabled and asks for onboarding, else completes at once. After showing a screen it watches that
 * screen's flag until it turns false, then calls onComplete on the main scope. App foreground and
 * background changes are passed to the feature.
 */
package com.orange.omnis.main.ui.startuptasks

import android.content.Context
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.lockscreen.contract.LockscreenFeature
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.kodein.di.generic.instanceOrNull

class LockscreenStartupTask(context: Context, order: Int) : StartupTask(context, order) {

    /**
     * Holds the one running collection so cancel can stop it; a second process call replaces the
     * reference.
     */
    private var job: Job? = null
    /**
     * Resolved as nullable, so without a bound feature both checks are false and process completes
     * at once.
     */
    private val lockscreenFeature: LockscreenFeature? by instanceOrNull()
    private val mainScope = MainScope()

    override fun isEnabled(event: Event): Boolean {
        return true
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        // Unlock is checked first, so onboarding is shown only when no unlock is needed.
        lockscreenFeature?.takeIf { shouldShowUnlock }?.let { lockscreen ->
            lockscreen.showUnlock(context)
            collectOnce(lockscreen.showUnlock, false, onComplete)
        } ?: lockscreenFeature?.takeIf { shouldShowOnboarding }?.let { lockscreen ->
            lockscreen.showOnboarding(context)
            collectOnce(lockscreen.showOnboarding, false, onComplete)
        } ?: onComplete()
    }

    /**
     * Example: showUnlock is true when called, the user unlocks, the flag emits false, and the
     * filter lets that emission through to complete.
     */
    private fun collectOnce(
        stateFlow: Flow<Boolean?>,
        value: Boolean?,
        onComplete: () -> Unit
    ) {
        job = DefaultScope().launch {
            stateFlow
                .filter { it == value }
                .collect {
                    // Run the callback on the main scope, then stop collecting
                    mainScope.launch { onComplete() }
                    // Cancelling the collecting coroutine makes onComplete run once even if the
                    // flag later goes false again.
                    this@launch.cancel()
                }
        }
    }

    override fun cancel() {
        job?.cancel()
    }

    val shouldShowOnboarding: Boolean
        get() = lockscreenFeature?.isLockscreenEnabled?.not() == true && lockscreenFeature?.showOnboarding?.value == true

    val shouldShowUnlock: Boolean
        get() = lockscreenFeature?.isLockscreenEnabled == true && lockscreenFeature?.showUnlock?.value == true

    override fun onApplicationInBackground() {
        super.onApplicationInBackground()
        lockscreenFeature?.onEnterBackground()
    }

    override fun onApplicationInForeground() {
        super.onApplicationInForeground()
        lockscreenFeature?.onEnterForeground()
    }
}
