/*
 * Suspends while collecting the events flow, finishing the activity on each emitted Unit, until
 * the flow completes or collection is cancelled.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun collectCallbackInitializationEvents(
    events: Flow<Unit>,
    scope: CoroutineScope,
    activity: LoveCallbackInitializationActivity,
) {
    events.collect(CallbackInitializationEventCollector(scope, activity))
}
