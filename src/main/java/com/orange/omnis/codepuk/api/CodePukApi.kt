/*
 * Retrofit interface that fetches a customer's CodePuk record for an msisdn from the simCard
 * resource.
 */
package com.orange.omnis.codepuk.api

import com.orange.omnis.codepuk.model.CodePuk

import java.util.Locale

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * CodePuk API.
 */
internal interface CodePukApi {

  companion object {
    /**
     * This is the same prefix that the GET path below repeats literally.
     */
    const val ENDPOINT = "/eden/ExposeV1"
  }

  /**
   * Get Code Puk customer.
   *
   * @return Code Puk customer
   */
  @GET("/eden/ExposeV1/simCard")
  fun getCodePukCustomer(
      @Query("language") language: String = Locale.getDefault().getLanguage(),
      @Query("msisdn") msisdn: String): Call<CodePuk>
}
