/*
 * Zero-argument wrapper that checks the cancel flag before each delegated call.
 */
package com.orange.omnis.domain

open class CancellableFunction0<R>(override val function : Function0<R>) : CancellableFunction<R>(function), Function0<R> {

	override fun invoke(): R {
		ensureNotCancelled()

		return function.invoke()
	}
}
