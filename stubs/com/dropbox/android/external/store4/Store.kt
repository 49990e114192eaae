// Stand-in for Dropbox's Store 4 (com.dropbox.mobile.store:store4): every served 4.0.x build calls
// kotlin.time members that Kotlin 2's standard library no longer has (Duration.Companion.hours),
// so it fails when a store is built. Only the members the invoices repositories call: a store
// built from a fetcher, that keeps each key's last fetched value in memory.
package com.dropbox.android.external.store4

import java.util.concurrent.ConcurrentHashMap

/**
 * Loads the value of a key from its source.
 */
class Fetcher<Key : Any, Output : Any> private constructor(
    internal val fetch: suspend (Key) -> FetcherResult<Output>,
) {
    companion object {
        fun <Key : Any, Output : Any> ofResult(fetch: suspend (Key) -> FetcherResult<Output>): Fetcher<Key, Output> =
            Fetcher(fetch)
    }
}

/**
 * What a fetch gives: the value, or an error (an exception or a message).
 */
sealed class FetcherResult<out T : Any> {
    data class Data<T : Any>(val value: T) : FetcherResult<T>()
    sealed class Error : FetcherResult<Nothing>() {
        data class Exception(val error: Throwable) : Error()
        data class Message(val message: String) : Error()
    }
}

/**
 * How a value is asked for: from memory when it is there (cached), or from the source (fresh).
 */
class StoreRequest<Key : Any> private constructor(val key: Key, val skipMemory: Boolean) {
    companion object {
        fun <Key : Any> cached(key: Key, refresh: Boolean): StoreRequest<Key> = StoreRequest(key, refresh)
        fun <Key : Any> fresh(key: Key): StoreRequest<Key> = StoreRequest(key, true)
    }
}

interface Store<Key : Any, Output : Any> {
    suspend fun read(request: StoreRequest<Key>): Output
}

class StoreBuilder<Key : Any, Output : Any> private constructor(private val fetcher: Fetcher<Key, Output>) {

    fun build(): Store<Key, Output> = object : Store<Key, Output> {
        private val memory = ConcurrentHashMap<Key, Output>()

        override suspend fun read(request: StoreRequest<Key>): Output {
            if (!request.skipMemory) memory[request.key]?.let { return it }
            return when (val result = fetcher.fetch(request.key)) {
                is FetcherResult.Data -> result.value.also { memory[request.key] = it }
                is FetcherResult.Error.Exception -> throw result.error
                is FetcherResult.Error.Message -> throw RuntimeException(result.message)
            }
        }
    }

    companion object {
        fun <Key : Any, Output : Any> from(fetcher: Fetcher<Key, Output>): StoreBuilder<Key, Output> = StoreBuilder(fetcher)
    }
}

/**
 * The value of a key: the one in memory, or else a fetched one.
 */
suspend fun <Key : Any, Output : Any> Store<Key, Output>.get(key: Key): Output = read(StoreRequest.cached(key, refresh = false))

/**
 * A fetched value of a key, whatever memory holds.
 */
suspend fun <Key : Any, Output : Any> Store<Key, Output>.fresh(key: Key): Output = read(StoreRequest.fresh(key))
