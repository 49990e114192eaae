/*
 * Retrofit description of the Ace catalogs request, sent as GET with a language query parameter.
 */
package com.orange.omnis.universe.ace.data

import com.orange.omnis.universe.ace.data.entities.AceResponseDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AceApi {

    @GET("catalogs")
    fun getCatalogs(@Query("language") language: String): Call<AceResponseDto>

}
