package com.orange.omnis.universe.loyalty.ui.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData as f0_2
import androidx.lifecycle.Observer as g0_2
import androidx.lifecycle.LifecycleOwner as v_2
import java.util.concurrent.atomic.AtomicBoolean
import android.util.Log as a_2

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveData<T> : f0_2<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: v_2, observer: g0_2<in T>) {

        // This only logs a warning; registration still proceeds.
        if (hasActiveObservers()) {
            a_2.w("SingleLiveData", "Multiple observers registered but only one will be notified of changes.")
        }

        // Each wrapper tries to clear the shared flag, so only the first one notified delivers the
        // value.
        super.observe(owner, g0_2 { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be set before super.setValue so that wrapped observers see it.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Emits a null value.
     */
    @MainThread
    fun call() {
        // Observers receive null, so T must allow a null value.
        setValue(null)
    }
}
