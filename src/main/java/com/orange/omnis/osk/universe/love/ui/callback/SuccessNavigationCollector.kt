/*
 * Flow collector that turns each emitted value into navigation. It casts the value to
 * Callback24AddPhoneCallResponse and starts LoveSuccessActivity with that response and the view
 * model's translations.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import com.orange.omnis.osk.universe.love.ui.result.LoveSuccessActivity

class SuccessNavigationCollector<T>(
  private val repeatScope: CoroutineScope,
  private val activity: LoveCallbackInitializationActivity
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val successResult: Callback24AddPhoneCallResponse = value as Callback24AddPhoneCallResponse
    val translations = activity.viewModel.translations
    // When translations are null, the response is dropped without navigating.
    if (translations != null) {
      activity.startActivity(LoveSuccessActivity.buildIntent(activity, successResult, translations))
    }
  }
}
