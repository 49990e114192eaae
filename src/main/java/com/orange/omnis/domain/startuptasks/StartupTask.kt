/*
 * Base class for tasks that a Task processor runs for the LAUNCH and FOREGROUND events. Subclasses
 * must supply cancel, the per-event enabled check and process.
 */
package com.orange.omnis.domain.startuptasks

import android.content.Context
import com.orange.omnis.domain.tasks.Task

abstract class StartupTask(context: Context, order: Int) :
    Task<StartupTask.Event>(context, order) {

    enum class Event {
        LAUNCH,
        FOREGROUND
    }

    abstract override fun cancel()
    abstract override fun isEnabled(event: Event): Boolean
    abstract override fun process(context: Context, event: Event, onComplete: () -> Unit)
}
