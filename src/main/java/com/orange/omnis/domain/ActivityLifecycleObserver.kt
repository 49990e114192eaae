/*
 * Turns lifecycle callbacks into a stream of (Activity, event) pairs. Each override passes its
 * fixed event to one helper. The helper drops owners that are not an Activity and emits the rest
 * into a shared flow that replays only the latest pair to new collectors.
 */
package com.orange.omnis.domain

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.orange.omnis.annotation.InternalApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ActivityLifecycleObserver @InternalApi constructor() :
		DefaultLifecycleObserver {

	/**
	 * replay = 1 with no extra buffer: tryEmit never suspends, but while a slow collector lags, a
	 * new pair that does not fit is lost because the Boolean result is not checked.
	 */
	private val _lifecycleUpdates = MutableSharedFlow<Pair<Activity, Lifecycle.Event>>(replay = 1)

	private val lifecycleUpdates: SharedFlow<Pair<Activity, Lifecycle.Event>> =
		_lifecycleUpdates.asSharedFlow()

	private fun emitLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
		(owner as? Activity)?.let { activity ->
			_lifecycleUpdates.tryEmit(activity to event)
		}
	}

	fun getLifecycleUpdates(): SharedFlow<Pair<Activity, Lifecycle.Event>> = lifecycleUpdates

	override fun onCreate(owner: LifecycleOwner) {
		emitLifecycleEvent(owner, Lifecycle.Event.ON_CREATE)
	}

	override fun onDestroy(owner: LifecycleOwner) {
		emitLifecycleEvent(owner, Lifecycle.Event.ON_DESTROY)
	}

	override fun onPause(owner: LifecycleOwner) {
		emitLifecycleEvent(owner, Lifecycle.Event.ON_PAUSE)
	}

	override fun onResume(owner: LifecycleOwner) {
		emitLifecycleEvent(owner, Lifecycle.Event.ON_RESUME)
	}

	override fun onStart(owner: LifecycleOwner) {
		emitLifecycleEvent(owner, Lifecycle.Event.ON_START)
	}

	override fun onStop(owner: LifecycleOwner) {
		emitLifecycleEvent(owner, Lifecycle.Event.ON_STOP)
	}

}
