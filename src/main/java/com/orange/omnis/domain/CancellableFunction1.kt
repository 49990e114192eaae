/*
 * One-argument wrapper: invoke throws when cancelled, otherwise forwards the argument unchanged.
 */
package com.orange.omnis.domain

open class CancellableFunction1<T, R>(override val function : Function1<T, R>) : CancellableFunction<R>(function), Function1<T, R> {

	override fun invoke(p1: T): R {
		ensureNotCancelled()

		return function.invoke(p1)
	}
}
