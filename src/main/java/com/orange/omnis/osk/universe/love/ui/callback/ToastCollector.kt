/*
 * Flow collector that casts each emitted value to String and shows it as a long toast on the
 * callback activity; a non-string throws ClassCastException.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import android.widget.Toast

class ToastCollector<T>(
  private val repeatScope: CoroutineScope,
  private val activity: LoveCallbackInitializationActivity
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val toastText: String = value as String
    Toast.makeText(activity, toastText, Toast.LENGTH_LONG).show()
  }
}
