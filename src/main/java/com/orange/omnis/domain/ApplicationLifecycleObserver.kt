/*
 * Tracks app visibility through onStart and onStop as three StateFlows. isAppInForeground mirrors
 * the current state, while the two "going" flags are transition signals that consumers clear
 * through the handle methods.
 */
package com.orange.omnis.domain

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.orange.omnis.annotation.InternalApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ApplicationLifecycleObserver @InternalApi constructor() : DefaultLifecycleObserver {

	private val _isAppGoingInForeground = MutableStateFlow(false)
	val isAppGoingInForeground: StateFlow<Boolean> = _isAppGoingInForeground

	private val _isAppGoingInBackground = MutableStateFlow(false)
	val isAppGoingBackground: StateFlow<Boolean> = _isAppGoingInBackground

	private val _isAppInForeground = MutableStateFlow(false)
	val isAppInForeground: StateFlow<Boolean> = _isAppInForeground

	/**
	 * Called after acting on the background signal so it is not handled twice; onStart clears it
	 * as well.
	 */
	fun handleAppGoingInBackground() {
		_isAppGoingInBackground.value = false
	}

	fun handleAppGoingInForeground() {
		_isAppGoingInForeground.value = false
	}

	/**
	 * Each callback raises one transition flag and lowers the other, so at most one is ever true.
	 */
	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
		_isAppGoingInForeground.value = true
		_isAppGoingInBackground.value = false
		_isAppInForeground.value = true
	}

	override fun onStop(owner: LifecycleOwner) {
		super.onStop(owner)
		_isAppGoingInForeground.value = false
		_isAppGoingInBackground.value = true
		_isAppInForeground.value = false
	}
}
