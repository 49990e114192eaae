/*
 * Startup task, enabled for every event, that either runs actions at once or queues them. process
 * runs each queued action in insertion order, clears the queue and then calls onComplete.
 */
package com.orange.omnis.domain.startuptasks

import android.content.Context

class ExecutorStartupTask(context: Context, order: Int) : StartupTask(context, order) {

    private val actions = ArrayList<Pair<() -> Unit, Boolean>>()

    override fun isEnabled(event: Event): Boolean = true

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        actions
            .forEach { it.first() }
        actions.clear()
        onComplete()
    }

    // Drops the queued actions that were marked as cancellable
    override fun cancel() {
        actions.removeAll { it.second }
    }

    /**
     * An immediate action is never queued, so its cancellable flag has no effect.
     */
    fun execute(immediate: Boolean, cancellable: Boolean, action: () -> Unit) {
        if (immediate) {
            action()
        } else {
            actions.add(action to cancellable)
        }
    }
}
