/*
 * Two loading states: `Loading` carries no data, and `Loaded` wraps a `Result` holding either the
 * value or the failure.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import com.orange.omnis.chucknorris.library.invoices.common.Result

sealed class LoadingState<T, F : Throwable> {
    class Loading<T, F : Throwable>() : LoadingState<T, F>()
    data class Loaded<T, F : Throwable>(val result: Result<T, F>): LoadingState<T, F>()
}
