/*
 * Runs a PUK code lookup for a phone number through CodePukService and exposes the outcome to
 * observers as LiveData. getCodePukCustomer sets state to ON_GOING, then the service callback
 * publishes either the codes and DONE or the error and FAILED. State starts at NOT_STARTED, and
 * reset sets it back.
 */
package com.orange.omnis.codepuk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.codepuk.domain.CodePukService
import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue

class CodePukViewModel(private val codePukService: CodePukService) : ViewModel() {

    enum class State {
        NOT_STARTED, ON_GOING, DONE, FAILED
    }

    /**
     * Not stored: each read calls the service again.
     */
    val listOfCodePUKArticles: List<Article>
        get() = codePukService.getListOfPUKCodeArticles()

    private val _codesList = MutableLiveData<CodePuk>()
    val codesList: LiveData<CodePuk> = _codesList

    private val _state = MutableLiveData<State>().apply {
        value = State.NOT_STARTED
    }
    val state: LiveData<State> = _state

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    fun getCodePukCustomer(msisdn: String) {
        _state.updateValue(State.ON_GOING)
        codePukService.getCodePukCustomer(msisdn, "") { result ->
            result.onSuccess { codesList ->
                _codesList.updateValue(codesList)
                updateState(State.DONE)  // success
            }

            result.onFailure {
                // The error is written before the FAILED state, just as the codes are written
                // before DONE on success.
                _error.updateValue(result.omnisErrorOrNull())
                updateState(State.FAILED)  // failed
            }
        }
    }

    fun reset() {
        updateState(State.NOT_STARTED)
    }

    /**
     * Public, so callers can also set any state directly, outside the lookup flow.
     */
    fun updateState(state: State) {
        _state.updateValue(state)
    }
}
