/*
 * Forwards isEnabled, process and cancel to a task. When the task is a StartupTask, the event is
 * cast to StartupTask.Event so the call is typed against that enum. All other tasks receive the
 * event unchanged.
 */
package com.orange.omnis.domain.tasks

import android.content.Context
import com.orange.omnis.domain.startuptasks.StartupTask

object TaskCompat {

    fun <E : Enum<E>> isEnabled(task: Task<E>, event: E): Boolean {
        return when (task) {
            is StartupTask -> {
                // This unchecked cast throws ClassCastException if a StartupTask is given a
                // constant from another enum.
                task.isEnabled(event as StartupTask.Event)
            }
            else -> {
                task.isEnabled(event)
            }
        }
    }

    fun <E : Enum<E>> process(task: Task<E>, context: Context, event: E, onComplete: () -> Unit) {
        when (task) {
            is StartupTask -> {
                task.process(context, event as StartupTask.Event, onComplete)
            }

            else -> {
                // Other tasks keep the generic event type.
                task.process(context, event, onComplete)
            }
        }
    }

    fun <E : Enum<E>> cancel(task: Task<E>) {
        when (task) {
            is StartupTask -> {
                task.cancel()
            }

            else -> {
                task.cancel()
            }
        }
    }
}
