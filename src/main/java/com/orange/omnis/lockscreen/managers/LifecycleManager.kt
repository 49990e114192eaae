/*
 * Contract for reacting to the app moving to background and back to foreground.
 */
package com.orange.omnis.lockscreen.managers

interface LifecycleManager {
    fun onEnterBackground()
    fun onEnterForeground()
}
