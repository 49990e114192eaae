/*
 * Fetches a user's segment attributes from the Bloomreach API and returns the outcome through a
 * callback. getUserSegments builds the request payload from the user id and segment ids, then
 * hands the call to BaseRepository.enqueueMap with the shared exception mapper. parseError turns a
 * failed response into a Throwable holding the status code and body text, and reports it to
 * Firebase before returning it.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.osk.library.bloomreach.eligibility.data.Attributes
import com.orange.omnis.osk.library.bloomreach.eligibility.data.CustomerIds
import com.orange.omnis.osk.library.bloomreach.eligibility.data.UserSegmentsRequestPayload
import com.orange.omnis.osk.library.bloomreach.eligibility.data.UserSegmentsResult

import okhttp3.ResponseBody

class BloomreachRepository(
    private val bloomreachApi: BloomreachApi
) : BaseRepository() {

    private val exceptionMapper = DefaultHttpExceptionMapper()

    fun getUserSegments(
        userId: String,
        segmentIds: List<String>,
        onComplete: (result: Result<UserSegmentsResult>) -> Unit
    ) {
        // Each segment id becomes an Attributes entry; for ids ["a", "b"] the payload carries two
        // attributes, named "a" and "b".
        val request = bloomreachApi.getUserSegments(
            UserSegmentsRequestPayload(
                customerIds = CustomerIds(extIdentifier = userId),
                attributes = segmentIds.map { segment -> Attributes(name = segment) }
            )
        )

        request.enqueueMap(
            exceptionMapper,
            onComplete
        ) {
            // Identity transform: the decoded UserSegmentsResult is delivered unchanged.
            it
        }
    }

    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable =
        try {
            // string() reads the whole body, so it can be read only once; a null body shows as
            // "null". A 404 with body "x" yields statusCode 404 and errorMessage x.
            val t = Throwable("{\nstatusCode : $statusCode,\nerrorMessage : ${responseBody?.string()}\n}")
            FirebaseUtils.recordException(ExceptionContext(t))
            t
        } catch (e: Exception) {
            throw e
        }
}
