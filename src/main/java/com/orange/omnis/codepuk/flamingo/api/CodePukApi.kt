/*
 * Declares the Retrofit call that fetches SIM card data, with the identifier type and value passed
 * as query parameters.
 */
package com.orange.omnis.codepuk.flamingo.api

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

import com.orange.omnis.codepuk.eden.entities.CodePukEntities

interface CodePukApi {
    companion object {
        /**
         * FlamingoHttpClientCustomization looks for this exact prefix to decide which request
         * paths it rewrites.
         */
        const val ENDPOINT = "/flamingo/resources/v0.4"
    }

    @GET("$ENDPOINT/simCard")
    fun getCodePukCustomer(
        @Query("Identifier-Type")
        identifierType: String,
        @Query("Identifier-Value")
        identifierValue: String
    ): Call<CodePukEntities>
}
