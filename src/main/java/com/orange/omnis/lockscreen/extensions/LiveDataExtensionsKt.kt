package com.orange.omnis.lockscreen.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.lockscreen.common.SingleLiveData

/**
 * Cast a LiveData receiver to MutableLiveData; the same instance is returned, so writes reach the
 * original LiveData (asLiveData() of a flow is mutable too).
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<out T>.asMutable(): MutableLiveData<T> {
    require(this is MutableLiveData) { "$this is not an instance of MutableLiveData!" }
    return this as MutableLiveData<T>
}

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

/**
 * Keeps only the non-null values.
 */
fun <X> LiveData<X?>.filterNull(): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) { if (it != null) result.value = it }
    return result
}
