/*
 * Keeps the errors currently shown, keyed by tag, with at most one per tag, and publishes them as
 * LiveData. Each push drops any older error with the same tag and stamps the new one with a
 * growing sequence id. topError is the entry with the highest id, which is the most recent push
 * still present. For example, pushing A under "x", B under "y", then C under "x" leaves [B, C]
 * with C on top; popping "x" then leaves [B] with B on top.
 */
package com.orange.omnis.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orange.omnis.domain.extension.updateValue

import java.util.Collections
import java.util.concurrent.atomic.AtomicLong

class OmnisErrorStack {
    private val _topError: MutableLiveData<OmnisError> = MutableLiveData()
    val topError: LiveData<OmnisError> = _topError

    /**
     * The list is locked on itself, and the explicit synchronized blocks below take that same
     * monitor, so a compound step such as pop, add and publish runs as one unit.
     */
    private val errorInfos: MutableList<ErrorInfo> = Collections.synchronizedList(mutableListOf())

    private val _errors: MutableLiveData<List<OmnisError>> = MutableLiveData()
    val errors: LiveData<List<OmnisError>> = _errors

    private val sequenceId: AtomicLong = AtomicLong()

    init {
        // Publishes a null top error and an empty list at start.
        updateLiveDataValues()
    }

    private fun updateLiveDataValues() {
        synchronized(errorInfos) {
            _topError.updateValue(errorInfos.maxByOrNull { it.sequenceId }?.error)
            _errors.updateValue(errorInfos.map { it.error })
        }
    }

    fun pushError(error: OmnisError, tag: String) {
        synchronized(errorInfos) {
            popError(tag)
            errorInfos += ErrorInfo(error, tag, sequenceId.getAndIncrement())
            updateLiveDataValues()
        }
    }

    fun popError(tag: String) {
        synchronized(errorInfos) {
            // The observers are updated only when at least one entry was actually removed.
            if (errorInfos.removeAll(errorInfos.filter { it.tag == tag })) {
                updateLiveDataValues()
            }
        }
    }

    class ErrorInfo(val error: OmnisError, val tag: String, val sequenceId: Long)
}
