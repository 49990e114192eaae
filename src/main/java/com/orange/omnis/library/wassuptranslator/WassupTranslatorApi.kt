/*
 * Retrofit endpoints for fetching a cookie and for two login flows. Each one returns Call<Unit>,
 * so callers learn only whether it succeeded and get no body.
 */
package com.orange.omnis.library.wassuptranslator

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.orange.omnis.data.network.Scheme

interface WassupTranslatorApi {

    @Scheme("http")
    @POST("WT/userinfo/?info=cooses&wt-cooses")
    fun getLongTermCookie(
        @Query("serv") service: String,
        @Query("wt-mco") country: String
    ): Call<Unit>

    /**
     * customEndpointBase fills a path segment, so the URL is built from configuration at call
     * time, and the login and password go in a form-encoded body.
     */
    @FormUrlEncoded
    @POST("{customEndpointBase}/v1/authenticate/password")
    fun login(
        @Path("customEndpointBase") customEndpointBase: String,
        @Field("login") login: String,
        @Field("password") password: String
    ): Call<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/osk_auth")
    fun loginOsk(
        @Query("HostId") hostId: String,
        @Query("code") code: String
    ): Call<Unit>
}
