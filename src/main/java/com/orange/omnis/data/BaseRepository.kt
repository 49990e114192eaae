/*
 * Gives repositories helpers that run Retrofit calls and turn their outcome into Kotlin Result
 * values. Asynchronous calls go through enqueueMap, which wraps the caller's callbacks in a
 * ResultCallback that splits responses into success or failure. Failures are converted to
 * OmnisError by toOmnisError, and successful bodies are passed to the mapping function.
 * Synchronous calls use executeMap, which returns null instead of an error. Subclasses can
 * override parseError to change how server error text is extracted.
 */
package com.orange.omnis.data

import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.data.mapper.HttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import com.squareup.moshi.JsonDataException
import logging.AppLog
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base class for repositories.
 */
abstract class BaseRepository {

    /**
     * Reads the whole error body as text, which consumes the body, so it cannot be read again
     * afterwards.
     */
    open fun parseError(responseBody: ResponseBody?): String? = responseBody?.string()

    /**
     * Blank text becomes null, so a 404 with an empty body yields HttpException(404, null).
     */
    open fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable =
        HttpException(statusCode, parseError(responseBody)?.takeIf(String::isNotBlank))

    /**
     * An exception from getOrThrow on a failed response, or one thrown by onMapping, is caught and
     * rethrown as an OmnisError, so every failure reaches onComplete already converted.
     */
    private fun <Dto, T> buildMappedResultCallback(
        httpExceptionMapper: HttpExceptionMapper = DefaultHttpExceptionMapper(),
        onComplete: (Result<T>) -> Unit,
        onMapping: (Dto) -> T
    ): ResultCallback<Dto> = ResultCallback(
        onError = { parseError(it.errorBody(), it.code()) },
        onComplete = { dtoResponse ->
            @Suppress("UNCHECKED_CAST")
            runCatching { onMapping(dtoResponse.getOrThrow().body() as Dto) }
                .recoverCatching { throwable ->
                    throw throwable.toOmnisError(httpExceptionMapper)
                }
                .onSuccess { mapped ->
                    // A null mapping result is reported as a mapping error
                    mapped?.let { onComplete(Result.success(it)) }
                        ?: onComplete(Result.failure(DtoMappingError()))
                }
                .exceptionOrNull()
                ?.let {
                    // Reached only on failure; the success path already called onComplete inside
                    // onSuccess, so onComplete runs once per response.
                    onComplete(Result.failure(it))
                }
        }
    )

    /**
     * Only Unknown errors are logged, so network, HTTP and parse failures stay out of the debug
     * log.
     */
    internal fun Throwable.toOmnisError(httpExceptionMapper: HttpExceptionMapper): OmnisError =
        when (this) {
            is NoConnectivityException -> OmnisError.NetworkUnavailable()
            is HttpException -> httpExceptionMapper.transform(this)
            is JsonDataException -> OmnisError.ResponseNotParseable(message)
            else -> OmnisError.Unknown(message)
        }.also { if (it is OmnisError.Unknown) AppLog.d(this) }

    fun <Dto, T> Call<Dto>.enqueueMap(
        httpExceptionMapper: HttpExceptionMapper = DefaultHttpExceptionMapper(),
        onComplete: (Result<T>) -> Unit,
        onMapping: (Dto) -> T
    ) {
        enqueue(buildMappedResultCallback(httpExceptionMapper, onComplete, onMapping))
    }

    /**
     * JvmName keeps this overload from clashing with the extension above, which has the same JVM
     * signature.
     */
    @JvmName("enqueueMapOf")
    fun <Dto, T> enqueueMap(
        call: Call<Dto>,
        httpExceptionMapper: HttpExceptionMapper = DefaultHttpExceptionMapper(),
        onComplete: (Result<T>) -> Unit,
        onMapping: (Dto) -> T
    ) = call.enqueueMap(httpExceptionMapper, onComplete, onMapping)

    /**
     * JvmName is needed for the same signature clash with the extension executeMap below.
     */
    @JvmName("executeMapOf")
    fun <Dto, T> executeMap(call: Call<Dto>, onMapping: (Dto) -> T): T? = call.executeMap(onMapping)

    /**
     * An absent body and any exception, including a network failure, both give null, so callers
     * cannot tell them apart.
     */
    fun <Dto, T> Call<Dto>.executeMap(onMapping: (Dto) -> T): T? = runCatching {
        val body = execute().body()
        if (body != null) onMapping(body)
        else null
    }.getOrNull()

    class ResultCallback<T>(
        private val onError: (Response<T>) -> Throwable,
        private val onComplete: (Result<Response<T>>) -> Unit
    ) : Callback<T> {

        // Only 2xx responses count as success; every other status is turned into a Throwable by
        // onError.
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                onComplete(Result.success(response))
            } else {
                // A 504 on an only-if-cached request means no cached response without network
                if (response.code() == 504 && response.raw().request.cacheControl.onlyIfCached) {
                    onComplete(Result.failure(NoConnectivityException()))
                } else {
                    onComplete(Result.failure(onError(response)))
                }
            }
        }

        // Transport failures are passed through unchanged and converted later by toOmnisError,
        // usually to Unknown.
        override fun onFailure(call: Call<T>, t: Throwable) {
            onComplete(Result.failure(t))
        }
    }

    /**
     * toOmnisError maps this to OmnisError.NetworkUnavailable.
     */
    class NoConnectivityException : Exception()
}
