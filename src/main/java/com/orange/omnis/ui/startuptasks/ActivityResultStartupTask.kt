/*
 * Plugs an activity-result task into the startup-task pipeline: process and cancel are forwarded
 * to this task's own delegate, and the startup event passed to process is not used.
 */
package com.orange.omnis.ui.startuptasks

import android.content.Context
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.ui.tasks.ActivityResultTask
import com.orange.omnis.ui.tasks.ActivityResultTaskDelegate

abstract class ActivityResultStartupTask<I, O>(context: Context, order: Int) :
    StartupTask(context, order),
    ActivityResultTask<I, O> {

    override val delegate: ActivityResultTaskDelegate<I, O> =
        ActivityResultTaskDelegate()

    override fun process(context: Context, event: StartupTask.Event, onComplete: () -> Unit) = delegate.process(this, context, onComplete)

    override fun cancel() = delegate.cancel()

}
