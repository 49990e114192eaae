package com.orange.omnis.library.common.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Throws for a LiveData that is not a MutableLiveData.
 */
fun <T> LiveData<T>.asMutable(): MutableLiveData<T> =
    if (this is MutableLiveData) this else throw IllegalArgumentException("$this is not an instance of MutableLiveData!")

/**
 * Keeps only the non-null values.
 */
fun <X> LiveData<X?>.filterNull(): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) { if (it != null) result.value = it }
    return result
}
