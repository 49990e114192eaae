/*
 * Closes the given activity whenever the collected flow emits, ignoring the emitted value itself.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CallbackInitializationEventCollector<T>(
    scope: CoroutineScope,
    private val activity: LoveCallbackInitializationActivity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        activity.finish()
    }
}
