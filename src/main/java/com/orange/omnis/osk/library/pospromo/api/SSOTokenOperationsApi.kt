package com.orange.omnis.osk.library.pospromo.api

import retrofit2.Call
import retrofit2.http.GET

/**
 * Api for the [ssoToken] operations
 */
interface SSOTokenOperationsApi {
    companion object {
        /**
         * The leading slash resolves against the base URL's host, dropping any path the base URL
         * has.
         */
        private const val ENDPOINT = "/eden/api/telco/accessToken"
    }
    /**
     * Get the current logged in [ssoToken]
     *
     * @return [Call] which can be used to fetch the [ssoToken]
     */
    @GET(ENDPOINT)
    fun getSsoAccessToken(): Call<String>
}
