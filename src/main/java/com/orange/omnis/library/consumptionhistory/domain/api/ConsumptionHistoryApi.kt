/*
 * Declares the Retrofit endpoint that fetches balance history entries for one line identifier
 * between two dates, returned as a Call that the caller must execute or enqueue.
 */
package com.orange.omnis.library.consumptionhistory.domain.api

import com.orange.omnis.library.consumptionhistory.data.model.ConsumptionHistoryApiData

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * API interface for accessing Consumption History data.
 */
interface ConsumptionHistoryApi {
    companion object {
        const val ENDPOINT: String = "/eden/api/telco"
        const val HISTORY = "lineinformation/v2/balances"
    }

    /**
     * The path literal equals ENDPOINT and HISTORY joined by a slash, and Identifier-Type falls
     * back to msisdn when a caller leaves it out.
     */
    @Headers("Accept: application/json")
    @GET("/eden/api/telco/lineinformation/v2/balances")
    fun getConsumptionHistory(
        @Query("Identifier-Value") identifierValue: String,
        @Query("Identifier-Type") identifierType: String = "msisdn",
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
    ): Call<List<ConsumptionHistoryApiData>>
}
