package com.orange.omnis.lockscreen.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.orange.omnis.lockscreen.common.SingleLiveData

/**
 * Cast a LiveData receiver to SingleLiveData; the same instance is returned.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<out T>.asSingle(): SingleLiveData<T> {
    require(this is SingleLiveData) { "$this is not an instance of SingleLiveData!" }
    return this as SingleLiveData<T>
}

/**
 * Keeps only the non-null values matching [test].
 */
fun <X> LiveData<X>.filter(test: (X) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) { if (it != null && test(it)) result.value = it }
    return result
}
