/*
 * Delivers each value set on this LiveData at most once. Every setValue raises a pending flag, and
 * only the first wrapped observer to clear that flag passes the value on.
 */
package com.orange.omnis.chucknorris.library.invoices.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {
    /**
     * Stays true from setValue until an observer consumes the value; compareAndSet lets only one
     * observer consume it.
     */
    private val mPending = AtomicBoolean(false)

    /**
     * Call that method when you do not want to pass the value through the MutableLiveData
     */
    @MainThread
    fun call() {
        // Goes through setValue, so observers get one null notification.
        value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before super.setValue notifies observers, so it is already raised when
        // they check it.
        mPending.set(true)
        super.setValue(value)
    }
}
