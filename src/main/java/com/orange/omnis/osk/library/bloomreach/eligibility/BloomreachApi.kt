/*
 * Declares the Retrofit endpoint that posts a customer identifier and a list of attribute names
 * and gets the customer's attributes back as UserSegmentsResult. Retrofit builds the
 * implementation from this interface in BloomreachApiClient.buildApi.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.orange.omnis.osk.library.bloomreach.eligibility.data.UserSegmentsRequestPayload
import com.orange.omnis.osk.library.bloomreach.eligibility.data.UserSegmentsResult

interface BloomreachApi {

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST(BASE_ENDPOINT + PROJECT_ID + USER_SEGMENTS_ENDPOINT)
    fun getUserSegments(
        @Body userSegmentsRequestPayload: UserSegmentsRequestPayload
    ): Call<UserSegmentsResult>

    companion object {
        private const val PROJECT_ID = "YOUR_PROJECT_ID"
        private const val BASE_ENDPOINT = "/data/v2/projects/"
        private const val USER_SEGMENTS_ENDPOINT = "/customers/attributes"
    }
}
