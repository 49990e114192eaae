/*
 * Holds either a value or a throwable failure; Success requires a non-null value.
 */
package com.orange.omnis.chucknorris.library.invoices.common

sealed class Result<T, F : Throwable> {
    data class Success<T : Any, F : Throwable>(val value: T) : Result<T, F>()

    data class Failure<T, F : Throwable>(val failure: F) : Result<T, F>()
}
