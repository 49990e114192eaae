/*
 * Connects the login task pipeline to an activity-result task. Both processing and cancelling are
 * forwarded to one ActivityResultTaskDelegate, which receives this task and the completion
 * callback.
 */
package com.orange.omnis.library.authentication.ui.logintasks

import android.content.Context
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.ui.tasks.ActivityResultTask
import com.orange.omnis.ui.tasks.ActivityResultTaskDelegate

abstract class ActivityResultLoginTask<I, O>(context: Context, order: Int) : LoginTask(context, order), ActivityResultTask<I, O> {
    override val delegate = ActivityResultTaskDelegate<I, O>()

    /**
     * The event argument is dropped here. Whether the task runs is left to isEnabled, which this
     * class does not override.
     */
    override fun process(context: Context, event: Event, onComplete: () -> Unit) =
        delegate.process(this, context, onComplete)

    override fun cancel() = delegate.cancel()
}
