/*
 * Contract for view models exposing a loading-state flow and a refresh action.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

internal interface StateProvidingViewModel<T, F: Throwable> {

    val state: MutableStateFlow<LoadingState<T, F>>

    fun onRefreshClick()
}
