/*
 * Implements the lockscreen feature contract by passing lifecycle and login events to
 * PinCodeManager and sharing its unlock and onboarding flows. The two show methods open
 * PinActivity, in enter mode or in onboarding setup mode.
 */
package com.orange.omnis.lockscreen

import android.content.Context
import com.orange.omnis.lockscreen.contract.LockscreenFeature
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.ui.activity.pin.PinActivity
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import kotlinx.coroutines.flow.MutableStateFlow

class LockscreenFeatureImpl(private val pinCodeManager: PinCodeManager) : LockscreenFeature {

    /**
     * These are the manager's own flow instances, so values it emits reach feature observers
     * directly.
     */
    override val showUnlock: MutableStateFlow<Boolean?> = pinCodeManager.showPinUnlock
    override val showOnboarding: MutableStateFlow<Boolean?> = pinCodeManager.showPinOnboarding

    override fun onEnterBackground() {
        pinCodeManager.onEnterBackground()
    }

    override fun onEnterForeground() {
        pinCodeManager.onEnterForeground()
    }

    override fun onLogin() {
        pinCodeManager.onLogin()
    }

    /**
     * Recomputed on each read: the lockscreen counts as enabled exactly while the stored pin
     * string is non-empty.
     */
    override val isLockscreenEnabled: Boolean
        get() = pinCodeManager.pin.isNotEmpty()

    override fun showOnboarding(context: Context) {
        context.startActivity(
            PinActivity.buildIntent(
                context,
                PinViewState.SETUP_ONBOARDING
            )
        )
    }

    override fun showUnlock(context: Context) {
        context.startActivity(
            PinActivity.buildIntent(
                context,
                PinViewState.ENTER
            )
        )
    }
}
