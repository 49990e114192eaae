package com.orange.omnis.library.common.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Throws for any other live data, as Flow.asMutable does for a read-only flow.
 */
fun <T> LiveData<T>.asMutable(): MutableLiveData<T> =
    this as? MutableLiveData<T> ?: throw IllegalArgumentException("$this is not an instance of MutableLiveData!")
