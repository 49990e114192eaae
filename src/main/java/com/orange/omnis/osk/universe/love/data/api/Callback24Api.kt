/*
 * Retrofit interface with one call that posts a phone-call request as JSON and returns a Call,
 * which runs only when the caller executes or enqueues it.
 */
package com.orange.omnis.osk.universe.love.data.api

import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallPayload
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Callback24's API: a phone call added to the queue of a service's team.
 */
interface Callback24Api {

    /**
     * The token travels as the api_token query parameter; the payload becomes the request body
     * through the Retrofit converter.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST(ADD_PHONE_CALL_ENDPOINT)
    fun addPhoneCall(
        @Body callback24AddPhoneCallPayload: Callback24AddPhoneCallPayload,
        @Query("api_token") apiToken: String
    ): Call<Callback24AddPhoneCallResponse>

    companion object {
        // The leading slash makes the path resolve from the base URL's root, dropping any path the
        // base URL has.
        const val ADD_PHONE_CALL_ENDPOINT = "/api/v1/phoneCalls/add"
    }
}
