/*
 * Holds the search screen's state as read-only LiveData, starting at NOT_STARTED. Other code
 * observes state and changes it only through setState or resetState.
 */
package com.orange.omnis.library.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue

internal class SearchViewModel : ViewModel() {

    private val _state = MutableLiveData<State>().also { it.value = State.NOT_STARTED }

    val state = _state as LiveData<State>

    enum class State {
        NOT_STARTED,
        NOT_EMPTY,
        EMPTY,
        ON_GOING,
    }

    fun resetState() {
        _state.updateValue(State.NOT_STARTED)
    }

    fun setState(newState: State) {
        _state.updateValue(newState)
    }
}
