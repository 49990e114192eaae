/*
 * LiveData that delivers each set value at most once: setValue raises a pending flag, and the
 * wrapped observer forwards a change only if it can clear that flag, so the first notification
 * consumes it.
 */
package com.orange.omnis.universe.campaign.ui.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {

  private val mPending = AtomicBoolean(false)

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    if (hasActiveObservers()) {
      Timber.w("Multiple observers registered but only one will be notified of changes.")
    }
    // Only forward a value once per setValue call
    super.observe(owner, { t ->
      if (mPending.compareAndSet(true, false)) {
        observer.onChanged(t)
      }
    })
  }

  @MainThread
  @Suppress("UNCHECKED_CAST")
  override fun setValue(value: T) {
    mPending.set(true)
    super.setValue(value)
  }

  /**
   * Sets a null value to notify the observer.
   */
  @MainThread
  fun call() {
    setValue(null as T)
  }
}
