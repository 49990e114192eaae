/*
 * Wraps a function with a flag; after cancel(), ensureNotCancelled() throws IllegalStateException.
 */
package com.orange.omnis.domain

abstract class CancellableFunction<R>(open val function: Function<R>) : Function<R> {

	val isCancelled
		get() = _isCancelled

	fun cancel() {
		_isCancelled = true
	}

	fun ensureNotCancelled() {
		if (_isCancelled) throw IllegalStateException()
	}

	private var _isCancelled = false
}
