/*
 * Retrofit declaration of the SIM card PUK lookup, returning a call that yields the parsed entity
 * for one phone number.
 */
package com.orange.omnis.codepuk.eden.api

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

import com.orange.omnis.codepuk.eden.entities.CodePukEntities

import java.util.Locale

interface CodePukApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host root.
     */
    @GET("/eden/ExposeV1/simCard")
    fun getCodePukCustomer(
        @Query("language") language: String = Locale.getDefault().language,
        @Query("msisdn") msisdn: String
    ): Call<CodePukEntities>


    companion object {
        const val ENDPOINT = "/eden/ExposeV1"
    }
}
