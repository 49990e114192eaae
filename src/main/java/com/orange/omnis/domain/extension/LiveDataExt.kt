/*
 * Operators that merge LiveData. Both merges register the two sources on one MediatorLiveData and
 * keep the latest values in closure variables. The combine merge recomputes on every emission once
 * both sources have emitted. The zip merge pairs one emission from each source and then resets.
 * The boolean operators reuse the combine merge. updateValue picks setValue or postValue by
 * thread, so callers may run on any thread.
 */
package com.orange.omnis.domain.extension

import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

infix fun <A, B> LiveData<A>.combineLatest(second: LiveData<B>): LiveData<Pair<A, B>> =
    combineLatestPair(this, second)

infix fun <A, B> LiveData<A>.zip(second: LiveData<B>): LiveData<Pair<A, B>> =
    zipPair(this, second)

fun <A, B> combineLatestPair(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> =
    combineLatest(first, second) { a, b -> Pair(a, b) }

fun <A, B> zipPair(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> =
    zip(first, second) { a, b -> Pair(a, b) }

/**
 * Example: first emits 1, then second emits "a" giving (1,"a"), then first emits 2 giving (2,"a").
 * Nothing is emitted until both sources have a value.
 */
fun <A, B, R> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    combineFunction: (A, B) -> R
): MediatorLiveData<R> {

    val result = MediatorLiveData<R>()

    // Flags are kept apart from the values because a source may legally emit null.
    var hasFirstEmission = false
    var hasSecondEmission = false
    var firstValue: A? = null
    var secondValue: B? = null

    result.addSource(first) {
        hasFirstEmission = true
        firstValue = it
        if (hasSecondEmission) {
            // The cast is only reached after the other source has emitted, so the stored value is
            // the one it sent, even if that is null.
            @Suppress("UNCHECKED_CAST")
            result.value = combineFunction(it, secondValue as B)
        }
    }

    result.addSource(second) {
        hasSecondEmission = true
        secondValue = it
        if (hasFirstEmission) {
            @Suppress("UNCHECKED_CAST")
            result.value = combineFunction(firstValue as A, it)
        }
    }

    return result
}

fun <A, B, R> zip(
    first: LiveData<A>,
    second: LiveData<B>,
    zipFunction: (A, B) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    var hasFirstEmission = false
    var hasSecondEmission = false
    var firstValue: A? = null
    var secondValue: B? = null

    // Emits only once both sources have emitted since the last emission
    result.addSource(first) {
        hasFirstEmission = true
        firstValue = it
        if (hasSecondEmission) {
            @Suppress("UNCHECKED_CAST")
            result.value = zipFunction(it, secondValue as B)
            // Reset so the next pair needs fresh values from both sources. Example: first emits a1
            // then a2, and second emits b1, giving (a2,b1). A later b2 waits for the next value
            // from first.
            hasFirstEmission = false
            hasSecondEmission = false
        }
    }

    result.addSource(second) {
        hasSecondEmission = true
        secondValue = it
        if (hasFirstEmission) {
            @Suppress("UNCHECKED_CAST")
            result.value = zipFunction(firstValue as A, it)
            hasFirstEmission = false
            hasSecondEmission = false
        }
    }

    return result
}

infix fun LiveData<Boolean>.and(second: LiveData<Boolean>): LiveData<Boolean> =
    combineLatest(this, second) { a, b -> a && b }

fun <X> LiveData<X>.filter(test: (X) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) {
        // Null values are always dropped, even when the test would accept them.
        if (it != null && test(it)) {
            result.value = it
        }
    }
    return result
}

private fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

operator fun LiveData<Boolean>.not(): LiveData<Boolean> =
    map { (!it).orFalse() }

/**
 * Sets the current value again so that observers fire even though the data did not change.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    updateValue(value)
}

infix fun LiveData<Boolean>.or(second: LiveData<Boolean>): LiveData<Boolean> =
    combineLatest(this, second) { a, b -> a || b }

// setValue is only allowed on the main thread, other threads have to post
infix fun <T> MutableLiveData<T>.updateValue(value: T?) {
    if (isMainThread()) {
        this.value = value
    } else {
        // postValue dispatches later on the main thread. Several posts made before that dispatch
        // deliver only the last value.
        postValue(value)
    }
}
