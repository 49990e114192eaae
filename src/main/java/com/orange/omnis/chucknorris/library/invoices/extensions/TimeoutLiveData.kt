/*
 * Forwards a source LiveData, but a main-thread coroutine started at construction removes the
 * source and runs the callback after timeout milliseconds. A value from the source or onInactive
 * cancels that timer first.
 */
package com.orange.omnis.chucknorris.library.invoices.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class TimeoutLiveData<X>(source: LiveData<X>, timeout: Long, callback: (() -> Unit)?) : MediatorLiveData<X>() {

    val timer = CoroutineScope(Dispatchers.Main).launch {
        delay(timeout)
        removeSource(source)
        callback?.invoke()
    }

    init {
        addSource(source) {
            timer.cancel()
            value = it
        }
    }

    override fun onInactive() {
        timer.cancel()
        super.onInactive()
    }
}
