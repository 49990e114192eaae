package com.orange.omnis.universe.loyalty.ui.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Cast a LiveData<T> receiver to MutableLiveData<T>
 *
 * @return mutable LiveData
 */
fun <T> LiveData<T>.asMutable(): MutableLiveData<T> {
    // Fails with IllegalArgumentException when the receiver is not mutable. Otherwise the same
    // instance is returned.
    require(this is MutableLiveData) { "$this is not an instance of MutableLiveData!" }
    return this
}

/**
 * Cast a LiveData<T> receiver to SingleLiveData<T>
 *
 * @return single LiveData
 */
fun <T> LiveData<T>.asSingle(): SingleLiveData<T> {
    // Fails with IllegalArgumentException when the receiver is not a SingleLiveData. Otherwise the
    // same instance is returned.
    require(this is SingleLiveData) { "$this is not an instance of SingleLiveData!" }
    return this
}

/**
 * Combine latest from first stream and second stream.
 *
 * @param liveData [LiveData]
 * @return a [LiveData] of emitted [Pair]
 */
infix fun <A, B> LiveData<A>.combineLatest(liveData: LiveData<B>): LiveData<Pair<A, B>> = combineLatest(this, liveData)

/**
 * Filter a [LiveData] keeping only non null values matching [test]
 *
 * @return a [LiveData] of filtered values
 */
fun <X> LiveData<X>.filter(test: (X?) -> Boolean): LiveData<X> {
    val result: MediatorLiveData<X> = MediatorLiveData()

    // test is only called with non-null values, despite its nullable parameter.
    result.addSource(this) { x -> if (x != null && test(x)) result.value = x }

    return result
}

/**
 * Filter an [LiveData] only if element is not null
 *
 * @return a [LiveData] of filtered values
 */
fun <X> LiveData<X>.filterNull(): LiveData<X> {
    val result: MediatorLiveData<X> = MediatorLiveData()
    result.addSource(this) { x -> if (x != null) result.value = x }
    return result
}

/**
 * Filter a [LiveData] keeping values matching [test], null values included
 *
 * @return a [LiveData] of filtered values
 */
fun <X> LiveData<X>.filterNullables(test: (X?) -> Boolean): LiveData<X> {
    val result: MediatorLiveData<X> = MediatorLiveData()
    // Unlike filter, null values are passed to test and may be relayed.
    result.addSource(this) { x -> if (test(x)) result.value = x }
    return result
}

/**
 * Check if [LiveData] value is null or empty
 *
 * @return boolean
 */
fun LiveData<String>.isEmpty() = this.value.isNullOrEmpty()

/**
 * Check if [LiveData]<String> value is not null or empty
 *
 * @return boolean
 */
fun LiveData<String>.isNotEmpty() = !isEmpty()

/**
 * Check if [LiveData]<Boolean> value is not [true]
 *
 * @return boolean
 */
fun LiveData<Boolean>.isNotTrue(): Boolean = !isTrue()

/**
 * Check if [LiveData]<Boolean> value is [true]
 *
 * @return boolean
 */
fun LiveData<Boolean>.isTrue() = value == true

/**
 * Notify LiveData observers
 */
fun <T> MutableLiveData<T>.notifyObservers() {
    // Setting the same value still calls every active observer again. It must be called on the
    // main thread.
    this.value = this.value
}

/**
 * Observe during a [LiveData] only once then unsubscribe from the stream.
 *
 * @param observer [Observer]
 */
fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            // The observer is removed before the callback runs, so a value set from inside the
            // callback is not delivered to it again. If nothing is ever emitted, it stays
            // registered.
            removeObserver(this)
            observer(value)
        }
    })
}

/**
 * Simplify call to MutableMap<K,V> inserting a new entry and notify
 * observers
 *
 * @param key used as index
 * @param newValue
 */
fun <K, V> MutableLiveData<Map<K, V>>.put(key: K, newValue: V) {
    // The current value must be a non-null map that is mutable at runtime; the cast throws
    // otherwise. The map is changed in place.
    val map = value as MutableMap<K, V>
    map[key] = newValue
    // The map instance is unchanged, so observers are only told through notifyObservers.
    notifyObservers()
}

/**
 * Skip elements of a [LiveData].
 *
 * @param count the number of values you want to skip.
 * @return a [LiveData] of [T] remaining values.
 */
fun <X> LiveData<X>.skip(count: Int): LiveData<X> {
    val result: MediatorLiveData<X> = MediatorLiveData()
    var skipped = 0

    result.addSource(this) { x ->
        if (x != null) {
            // Nulls are neither counted nor relayed. For example, skip(2) on a, null, b, c emits
            // only c.
            if (skipped >= count) result.value = x
            if (skipped < count) skipped++
        }
    }

    return result
}

/**
 * Take the first X values of a [LiveData]
 *
 * @param count the number of values you want to take
 * @return a [LiveData] of [T] first values amount.
 */
fun <X> LiveData<X>.take(count: Int): LiveData<X> {
    val result: MediatorLiveData<X> = MediatorLiveData()
    var taken = 0

    result.addSource(this) { x ->
        if (x != null) {
            if (taken < count) {
                result.value = x
                taken++
            }
            // The source is removed only after a non-null value arrives. So take(0) stays
            // subscribed until then and relays nothing.
            if (taken >= count) result.removeSource(this)
        }
    }

    return result
}

/**
 * Toggles value of a mutable LiveData<Boolean>
 */
fun MutableLiveData<Boolean>.toggle() {
    // Throws if the value is still null.
    value = !value!!
}

/**
 * Combine data emitted from the [from] stream with the source stream.
 *
 * @param from LiveData from which data will be combined with source stream
 * @return LiveData<Pair<A, B>>
 */
fun <A, B> LiveData<A>.withLatestFrom(from: LiveData<B>): LiveData<Pair<A, B>> {

    val result: MediatorLiveData<Pair<A, B>> = MediatorLiveData()
    var lastFrom: B? = null
    var lastA: A? = null

    result.addSource(from) { fromValue ->
       if (lastFrom == null && lastA != null) {
           lastA?.let { result.value = Pair(it, fromValue) }
       }
        lastFrom = fromValue
    }

    result.addSource(this) { value ->
        if (value == null && result.value != null) {
            result.value = null
        }
        lastA = value
        val fromValue = lastFrom
        // Pairs are emitted only when both the new value and the latest [from] value are non-null.
        if (fromValue != null && value != null) {
            result.value = Pair(value, fromValue)
        }
    }

    return result
}

/**
 * Add timeout to a LiveData
 *
 * @param timeout delay before timeout in milliseconds
 * @param callback invoked when the timeout expires before any value was received
 * @return a [MediatorLiveData] relaying the source values
 */
fun <X> LiveData<X>.withTimeout(timeout: Long, callback: (() -> Unit)? = null): MediatorLiveData<X> {
    val data = this

    return object : MediatorLiveData<X>() {
        /**
         * The timer starts when this object is built, not when it gets its first observer. It runs
         * on the main thread because removeSource and the callback touch LiveData state.
         */
        val timer = CoroutineScope(Dispatchers.Main).launch {
            delay(timeout)
            // Once the timeout expires, later source values are no longer relayed.
            removeSource(data)
            callback?.invoke()
        }

        init {
            addSource(data) {
                // The first relayed value stops the timeout, so the callback never fires once any
                // value has arrived.
                timer.cancel()
                value = it
            }
        }

        override fun onInactive() {
            // Losing the last observer cancels the timer for good; becoming active again does not
            // restart it, so the callback can no longer fire.
            timer.cancel()
            super.onInactive()
        }
    }
}

/**
 * Zip this [LiveData] with another one into a [Pair], emitted when both have emitted a value.
 *
 * @param liveData [LiveData]<B>
 * @return LiveData<Pair<A, B>>
 */
infix fun <A, B> LiveData<A>.zip(liveData: LiveData<B>): LiveData<Pair<A, B>> = zip(this, liveData)

/**
 * Observe during a [LiveData] only once then unsubscribe from the stream.
 *
 * @param owner [LifecycleOwner]
 * @param observer [Observer]
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removing before the callback keeps a value set from inside it from being delivered
            // again. The owner's lifecycle also removes it if nothing is emitted.
            removeObserver(this)
            observer(value)
        }
    })
}

/**
 * Zip two [LiveData] to a LiveData<[Kotlin Pair]>, the latter  is emitted when both sources have emitted a value.
 *
 * @param A the type of the first LiveData
 * @param B the type of the second LiveData
 * @param first the first LiveData to zip with
 * @param second the second LiveData to zip with
 * @return MediatorLiveData<A to B>
 */
fun <A, B> zip(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> =
    zip(first, second) { value1, value2 -> value1 to value2 }

/**
 * Combine the latest value from two [LiveData] into a [Pair].
 *
 * @param first [LiveData]<A>
 * @param second [LiveData]<B>
 * @return MediatorLiveData<Pair<A, B>>
 */
fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> =
    combineLatest(first, second) { value1, value2 -> value1 to value2 }

/**
 * Combine the latest value from two [LiveData].
 *
 * @param first [LiveData]<A>
 * @param second [LiveData]<B>
 * @param combineFunction data all values are combined to create a single value using combineFunction function
 * @return MediatorLiveData<R>
 */
fun <A, B, R> combineLatest(first: LiveData<A>, second: LiveData<B>, combineFunction: (A, B) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    var firstEmitted = false
    var firstValue: A? = null

    var secondEmitted = false
    var secondValue: B? = null

    result.addSource(first) { value1 ->
        firstEmitted = true
        firstValue = value1
        // The emitted flags, not null checks, gate emission, so a source that emits null still
        // counts as having emitted. The cast then passes that null through.
        if (secondEmitted) {
            result.value = combineFunction(value1, secondValue as B)
        }
    }

    result.addSource(second) { value2 ->
        secondEmitted = true
        secondValue = value2
        if (firstEmitted) {
            result.value = combineFunction(firstValue as A, value2)
        }
    }

    return result
}

/**
 * Zip two [LiveData] to single value.
 *
 * @param A the type of the first LiveData
 * @param B the type of the second LiveData
 * @param first the first LiveData to zip with
 * @param second the second LiveData to zip with
 * @param zipFunction the function that zips values of two LiveData to single one
 * @return MediatorLiveData that contains zipped value of two LiveData
 */
fun <A, B, R> zip(first: LiveData<A>, second: LiveData<B>, zipFunction: (value1: A, value2: B) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    var firstEmitted = false
    var firstValue: A? = null
    var secondEmitted = false
    var secondValue: B? = null

    result.addSource(first) { value1 ->
        firstEmitted = true
        firstValue = value1
        // Both flags are reset after each emission, so the next output waits for a fresh value
        // from both sources. If one source emits twice first, only its latest value is used.
        if (secondEmitted) {
            result.value = zipFunction(value1, secondValue as B)
            firstEmitted = false
            secondEmitted = false
        }
    }

    result.addSource(second) { value2 ->
        secondEmitted = true
        secondValue = value2
        if (firstEmitted) {
            result.value = zipFunction(firstValue as A, value2)
            firstEmitted = false
            secondEmitted = false
        }
    }

    return result
}

/**
 * Combine the latest value from three [LiveData].
 *
 * @param first [LiveData]<A>
 * @param second [LiveData]<B>
 * @param third [LiveData]<C>
 * @return MediatorLiveData<Triple<A, B, C>>
 */
fun <A : Any, B : Any, C : Any> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>
): MediatorLiveData<Triple<A, B, C>> = combineLatest(first, second, third) { a, b, c -> Triple(a, b, c) }

/**
 * Zip three [LiveData] to a LiveData<[Kotlin Triple]>, the latter  is emitted when all three sources have emitted a value.
 *
 * @param A the type of the first LiveData
 * @param B the type of the second LiveData
 * @param C the type of the third LiveData
 * @param first the first LiveData to zip with
 * @param second the second LiveData to zip with
 * @param third the third LiveData to zip with
 * @return MediatorLiveData<Triple<A, B, C>>
 */
fun <A : Any, B : Any, C : Any> zip(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>
): MediatorLiveData<Triple<A, B, C>> = zip(first, second, third) { a, b, c -> Triple(a, b, c) }

/**
 * Combine the latest values from three [LiveData] into a single value.
 *
 * @param A the type of the first LiveData
 * @param B the type of the second LiveData
 * @param C the type of the third LiveData
 * @param R the type of the output
 * @param first the first LiveData to zip with
 * @param second the second LiveData to zip with
 * @param third the third LiveData to zip with
 * @param combineFunction data all values are combined to create a single value using combineFunction function.
 */
fun <A : Any, B : Any, C : Any, R : Any> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    combineFunction: (A, B, C) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    var firstEmitted = false
    var firstValue: A? = null

    var secondEmitted = false
    var secondValue: B? = null

    var thirdEmitted = false
    var thirdValue: C? = null

    result.addSource(first) { value1 ->
        firstEmitted = true
        firstValue = value1
        // All three sources must have emitted at least once. After that, any single emission
        // recombines with the others' latest values.
        if (secondEmitted && thirdEmitted) {
            result.value = combineFunction(value1, secondValue as B, thirdValue as C)
        }
    }

    result.addSource(second) { value2 ->
        secondEmitted = true
        secondValue = value2
        if (firstEmitted && thirdEmitted) {
            result.value = combineFunction(firstValue as A, value2, thirdValue as C)
        }
    }

    result.addSource(third) { value3 ->
        thirdEmitted = true
        thirdValue = value3
        if (firstEmitted && secondEmitted) {
            result.value = combineFunction(firstValue as A, secondValue as B, value3)
        }
    }

    return result
}

/**
 * Zip three [LiveData] to single value.
 *
 * @param A the type of the first LiveData
 * @param B the type of the second LiveData
 * @param C the type of the third LiveData
 * @param R the type of the output
 * @param first the first LiveData to zip with
 * @param second the second LiveData to zip with
 * @param third the third LiveData to zip with
 * @param zipFunction the function that zips values of three LiveData to single one
 * @return MediatorLiveData that contains zipped value of three LiveData
 */
fun <A : Any, B : Any, C : Any, R : Any> zip(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    zipFunction: (A, B, C) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    var firstEmitted = false
    var firstValue: A? = null

    var secondEmitted = false
    var secondValue: B? = null

    var thirdEmitted = false
    var thirdValue: C? = null

    result.addSource(first) { value1 ->
        firstEmitted = true
        firstValue = value1
        if (secondEmitted && thirdEmitted) {
            result.value = zipFunction(value1, secondValue as B, thirdValue as C)
            firstEmitted = false
            secondEmitted = false
            thirdEmitted = false
        }
    }

    result.addSource(second) { value2 ->
        secondEmitted = true
        secondValue = value2
        // Flags are reset before zipFunction runs here and in the third source, but after it in
        // the first source.
        if (firstEmitted && thirdEmitted) {
            firstEmitted = false
            secondEmitted = false
            thirdEmitted = false
            result.value = zipFunction(firstValue as A, value2, thirdValue as C)
        }
    }

    result.addSource(third) { value3 ->
        thirdEmitted = true
        thirdValue = value3
        if (firstEmitted && secondEmitted) {
            firstEmitted = false
            secondEmitted = false
            thirdEmitted = false
            result.value = zipFunction(firstValue as A, secondValue as B, value3)
        }
    }

    return result
}
