package com.orange.omnis.lockscreen.contract

import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context

/**
 * Lockscreen feature
 * A single entry point that manages all the calls to the feature
 */

interface LockscreenFeature {

    /**
     * An observable flow telling if we should display the lockscreen
     */
    val showUnlock: MutableStateFlow<Boolean?>

    /**
     * An observable flow telling if we should display the onboarding
     */
    val showOnboarding: MutableStateFlow<Boolean?>


    /**
     * Function to display the unlock screen with an options context
     *
     * @param context the activity context
     */
    fun showUnlock(context: Context)

    /**
     * Function to display the onboarding screen with an options context
     *
     * @param context the activity context
     */
    fun showOnboarding(context: Context)

    /**
     * Call this method to inform the lockscreen that the app is foreground
     */
    fun onEnterForeground()

    /**
     * Call this method to inform the lockscreen that the app is in background
     */
    fun onEnterBackground()

    /**
     * Call this method to inform the lockscreen of a login
     */
    fun onLogin()

    /**
     * Feature flag for lockscreen
     */
    val isLockscreenEnabled: Boolean
}
