/*
 * Adds LiveData helpers built on MediatorLiveData: one-shot observation, operators that merge two
 * or three sources, filters that forward only some emissions, and small Boolean, String, Map and
 * cast helpers. Each operator returns a new MediatorLiveData whose addSource callbacks keep their
 * state in captured local variables, so every call gets its own state. Those sources are only
 * observed while the result has an active observer. zip waits until every source has emitted since
 * the last output and then clears its flags, while combineLatest re-emits on every change once
 * each source has emitted at least once.
 */
package com.orange.omnis.chucknorris.library.invoices.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.orange.omnis.chucknorris.library.invoices.common.SingleLiveData

/**
 * There are 3 types of functions in this file :
 * 1. [observeOnce] : Basic trick to allow on shot observation of a [LiveData]
 * 2. Operators : [zip], [combineLatest] and [withLatestFrom].
 * 3. Extensions functions : These are used to lighten code readability.
 * Although most of them are quite straightforward.
 */

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T?) -> Unit) {
    // The observer removes itself before running the callback, so only the first delivered value
    // reaches it; with an owner, delivery waits until the owner is at least started.
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

fun <T> LiveData<T>.observeOnce(observer: (T?) -> Unit) {
    // Without an owner the observer stays registered until a value arrives, so a LiveData that
    // never emits keeps it forever.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

fun <A, B> LiveData<A>.zip(second: LiveData<B>): LiveData<Pair<A?, B?>> = zipAsPair(this, second)
fun <A, B> LiveData<A>.combineLatest(second: LiveData<B>): LiveData<Pair<A?, B?>> = combineLatestAsPair(this, second)

fun <A, B> zipAsPair(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A?, B?>> =
        zip<A, B, Pair<A?, B?>>(first, second) { a, b -> Pair(a, b) }

fun <A, B> combineLatestAsPair(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A?, B?>> =
        combineLatest<A, B, Pair<A?, B?>>(first, second) { a, b -> Pair(a, b) }

/**
 * Example: first emits 1, then 2, then second emits "a"; the output is zipFunction(2, "a") and
 * both flags reset, so a later "b" alone emits nothing until first emits again.
 */
fun <A, B, R> zip(first: LiveData<A>, second: LiveData<B>, zipFunction: (A?, B?) -> R?): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    var firstEmitted = false
    var firstValue: A? = null
    var secondEmitted = false
    var secondValue: B? = null

    // Repeated emissions from one side only overwrite its stored value; the flags are cleared only
    // after an output.
    result.addSource(first) {
        firstEmitted = true
        firstValue = it
        if (secondEmitted) {
            result.value = zipFunction(it, secondValue)
            firstEmitted = false
            secondEmitted = false
        }
    }

    result.addSource(second) {
        secondEmitted = true
        secondValue = it
        if (firstEmitted) {
            result.value = zipFunction(firstValue, it)
            firstEmitted = false
            secondEmitted = false
        }
    }

    return result
}

/**
 * Example: first 1, second "a" gives (1, "a"); first 2 then gives (2, "a"), because the flags are
 * never cleared.
 */
fun <A, B, R> combineLatest(first: LiveData<A>, second: LiveData<B>, combineFunction: (A?, B?) -> R?): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    var firstEmitted = false
    var firstValue: A? = null
    var secondEmitted = false
    var secondValue: B? = null

    result.addSource(first) {
        firstEmitted = true
        firstValue = it
        if (secondEmitted) result.value = combineFunction(it, secondValue)
    }

    result.addSource(second) {
        secondEmitted = true
        secondValue = it
        if (firstEmitted) result.value = combineFunction(firstValue, it)
    }

    return result
}

fun <A, B, C> zip(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>) =
        zip<A, B, C, Triple<A?, B?, C?>>(first, second, third) { a, b, c -> Triple(a, b, c) }

fun <A, B, C> combineLatest(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>) =
        combineLatest<A, B, C, Triple<A?, B?, C?>>(first, second, third) { a, b, c -> Triple(a, b, c) }

/**
 * Same rule as the two-source zip: output only once all three flags are set, after which all three
 * are cleared.
 */
fun <A, B, C, R> zip(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, zipFunction: (A?, B?, C?) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    var firstEmitted = false
    var firstValue: A? = null
    var secondEmitted = false
    var secondValue: B? = null
    var thirdEmitted = false
    var thirdValue: C? = null

    result.addSource(first) {
        firstEmitted = true
        firstValue = it
        if (secondEmitted && thirdEmitted) {
            result.value = zipFunction(it, secondValue, thirdValue)
            firstEmitted = false
            secondEmitted = false
            thirdEmitted = false
        }
    }

    result.addSource(second) {
        secondEmitted = true
        secondValue = it
        if (firstEmitted && thirdEmitted) {
            firstEmitted = false
            secondEmitted = false
            thirdEmitted = false
            result.value = zipFunction(firstValue, it, thirdValue)
        }
    }

    result.addSource(third) {
        thirdEmitted = true
        thirdValue = it
        if (firstEmitted && secondEmitted) {
            firstEmitted = false
            secondEmitted = false
            thirdEmitted = false
            result.value = zipFunction(firstValue, secondValue, it)
        }
    }

    return result
}

/**
 * Emits on any source change once all three sources have emitted at least once; flags stay set
 * afterwards.
 */
fun <A, B, C, R> combineLatest(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, combineFunction: (A?, B?, C?) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    var firstEmitted = false
    var firstValue: A? = null
    var secondEmitted = false
    var secondValue: B? = null
    var thirdEmitted = false
    var thirdValue: C? = null

    result.addSource(first) {
        firstEmitted = true
        firstValue = it
        if (secondEmitted && thirdEmitted) result.value = combineFunction(it, secondValue, thirdValue)
    }

    result.addSource(second) {
        secondEmitted = true
        secondValue = it
        if (firstEmitted && thirdEmitted) result.value = combineFunction(firstValue, it, thirdValue)
    }

    result.addSource(third) {
        thirdEmitted = true
        thirdValue = it
        if (firstEmitted && secondEmitted) result.value = combineFunction(firstValue, secondValue, it)
    }

    return result
}

/**
 * Emits a pair when this source emits a non-null value while a non-null latest value from `from`
 * exists. Later changes of `from` are only stored. Example: this 1 gives nothing, `from` "x" gives
 * (1, "x"), `from` "y" gives nothing, this 2 gives (2, "y").
 */
fun <A : Any, B : Any> LiveData<A>.withLatestFrom(from: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()

    var lastA: A? = null
    var lastFrom: B? = null

    result.addSource(from) {
        // Only the first non-null value from `from` (or one after a null) pairs with a waiting
        // value of this source.
        if (lastFrom == null && lastA != null) {
            result.value = (lastA as A) to (it as B)
        }
        lastFrom = it
    }
    result.addSource(this) {
        // A null from this source clears a non-null result instead of pairing.
        if (it == null && result.value != null) {
            result.value = null
        }
        lastA = it
        if (lastFrom != null && it != null) {
            result.value = it to (lastFrom as B)
        }
    }

    return result
}

fun LiveData<Boolean>.isTrue() = value == true
fun LiveData<Boolean>.isNotTrue() = !isTrue()

fun MutableLiveData<Boolean>.toggle() {
    // A null value makes the `!!` throw.
    value = !value!!
}

/**
 * Checks the runtime type only; no copy is made, so writes go to the same object.
 */
fun <T> LiveData<T>.asMutable(): MutableLiveData<T> =
        if (this is MutableLiveData) {
            this
        } else {
            throw IllegalArgumentException("$this is not an instance of MutableLiveData!")
        }

fun <T> LiveData<T>.asSingle(): SingleLiveData<T> =
        if (this is SingleLiveData) {
            this
        } else {
            throw IllegalArgumentException("$this is not an instance of SingleLiveData!")
        }

/**
 * Mutable ([MutableLiveData] of Map) extension functions
 */

fun <K, V> MutableLiveData<Map<K, V>>.put(key: K, newValue: V) {
    (value as MutableMap<K, V>)[key] = newValue
    // The map is changed in place, so re-setting the same reference is what makes observers run.
    notifyObservers()
}

fun <T> MutableLiveData<T>.notifyObservers() {
    // Setting the same value still counts as a new emission, so active observers receive it again.
    value = value
}

/**
 * Operators extension functions
 */

fun <X> LiveData<X>.take(count: Int): LiveData<X> {
    // Nulls are neither forwarded nor counted. Example: count 2 with a, null, b forwards a and b,
    // then removes the source. With count 0 the first non-null value is dropped and the source
    // removed.
    val result = MediatorLiveData<X>()
    var taken = 0

    result.addSource(this) {
        if (it != null) {
            if (taken < count) {
                result.value = it
                taken++
            }
            if (taken >= count) {
                result.removeSource(this)
            }
        }
    }

    return result
}

/**
 * Nulls are neither forwarded nor counted. Example: count 2 with a, b, c drops a and b and
 * forwards c and all later values.
 */
fun <X> LiveData<X>.skip(count: Int): LiveData<X> {
    val result = MediatorLiveData<X>()
    var skipped = 0

    result.addSource(this) {
        if (it != null) {
            if (skipped >= count) {
                result.value = it
            }
            if (skipped < count) {
                skipped++
            }
        }
    }

    return result
}

fun <X> LiveData<X>.filter(test: (X) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()

    result.addSource(this) {
        // Nulls are dropped before test runs, so test never sees null.
        if (it != null && test(it)) {
            result.value = it
        }
    }

    return result
}

fun <X> LiveData<X>.filterNull(): LiveData<X> {
    val result = MediatorLiveData<X>()

    result.addSource(this) {
        if (it != null) {
            result.value = it
        }
    }

    return result
}

fun <X> LiveData<X>.filterNullables(test: (X?) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()

    result.addSource(this) {
        // Unlike filter, null values reach test and are forwarded if it accepts them.
        if (test(it)) {
            result.value = it
        }
    }

    return result
}


/**
 * timeout is in milliseconds, as passed to delay in TimeoutLiveData.
 */
fun <X> LiveData<X>.withTimeout(timeout: Long, callback: (() -> Unit)? = null): MediatorLiveData<X> = TimeoutLiveData(this, timeout, callback)

/*
 * Strings extension functions
 */

fun LiveData<String>.isEmpty() = value.isNullOrEmpty()
/**
 * True only when the value is non-null and has at least one character.
 */
fun LiveData<String>.isNotEmpty() = !isEmpty()
