/*
 * Extension functions on the callback activity that each launch a coroutine in its lifecycleScope
 * and, through repeatOnLifecycle, collect the given flow only while the owner is at least in the
 * given state. Success responses go to SuccessNavigationCollector and strings go to
 * ToastCollector.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse

import kotlinx.coroutines.launch

// Collects the flow while the owner's lifecycle is at least in the given state.
fun <T> LoveCallbackInitializationActivity.collectFlowEvents(
  lifecycleOwner: LifecycleOwner,
  minimumActiveState: Lifecycle.State,
  flow: Flow<T>
) {
  lifecycleScope.launch {
    lifecycleOwner.repeatOnLifecycle(minimumActiveState) {
      collectFlow(flow, this@collectFlowEvents)
    }
  }
}

/**
 * Each time the owner re-enters the state, collection restarts with a new collector. It is
 * cancelled whenever the owner drops below that state.
 */
fun LoveCallbackInitializationActivity.collectSuccessEvents(
  lifecycleOwner: LifecycleOwner,
  minimumActiveState: Lifecycle.State,
  flow: Flow<Callback24AddPhoneCallResponse>
) {
  lifecycleScope.launch {
    lifecycleOwner.repeatOnLifecycle(minimumActiveState) {
      flow.collect(SuccessNavigationCollector(this, this@collectSuccessEvents))
    }
  }
}

fun LoveCallbackInitializationActivity.collectToastEvents(
  lifecycleOwner: LifecycleOwner,
  minimumActiveState: Lifecycle.State,
  flow: Flow<String>
) {
  lifecycleScope.launch {
    lifecycleOwner.repeatOnLifecycle(minimumActiveState) {
      flow.collect(ToastCollector(this, this@collectToastEvents))
    }
  }
}
