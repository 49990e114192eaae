/*
 * Base class for tasks driven by an enum event type; each task carries an order value and resolves
 * its dependencies from the Kodein container taken from the context.
 */
package com.orange.omnis.domain.tasks

import android.content.Context
import com.orange.omnis.domain.extension.getKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

abstract class Task<E : Enum<E>>(
        context: Context,
        val order: Int
) : KodeinAware {
    override val kodein: Kodein = context.getKodein()

    abstract fun isEnabled(event: E): Boolean
    /**
     * Completion is signalled by calling onComplete, not by returning.
     */
    abstract fun process(context: Context, event: E, onComplete: () -> Unit)
    abstract fun cancel()

    open fun onApplicationInForeground() { /* override */
    }

    open fun onApplicationInBackground() { /* override */
    }
}
