package com.orange.omnis.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import annotations.UnstableFeatureMarker
import com.orange.omnis.annotation.InternalApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ApplicationLifecycleObserver allows to track application going in background/foreground
 */
@UnstableFeatureMarker
class ApplicationLifecycleObserver @InternalApi constructor() : DefaultLifecycleObserver {

    private val _isAppGoingInForeground = MutableStateFlow(false)
    val isAppGoingInForeground: StateFlow<Boolean> = _isAppGoingInForeground

    private val _isAppGoingInBackground = MutableStateFlow(false)
    val isAppGoingBackground: StateFlow<Boolean> = _isAppGoingInBackground

    private val _isAppInForeground = MutableStateFlow(false)
    val isAppInForeground: StateFlow<Boolean> = _isAppInForeground

    /**
     * Set IsAppGoingInBackground to false when it's ok for the application going in background
     */
    fun handleAppGoingInBackground() {
        // StateFlow skips equal values, so resetting to false marks the event handled and lets the
        // next true emit again.
        _isAppGoingInBackground.value = false
    }

    /**
     * Set IsAppGoingInForeground to false when it's ok for the application going in foreground
     */
    fun handleAppGoingInForeground() {
        _isAppGoingInForeground.value = false
    }

    /**
     * The two "going" flags act as one-shot signals that stay raised until their handle method
     * clears them; isAppInForeground tracks the actual state.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        _isAppGoingInForeground.value = true
        _isAppGoingInBackground.value = false
        _isAppInForeground.value = true
    }

    /**
     * Mirrors onStart, so exactly one of the two "going" flags is true after each transition.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        _isAppGoingInForeground.value = false
        _isAppGoingInBackground.value = true
        _isAppInForeground.value = false
    }
}
