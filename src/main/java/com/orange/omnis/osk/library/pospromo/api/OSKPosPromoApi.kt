/*
 * Declares the Retrofit POST that sends a JSON payload carrying a reference ID, with the access
 * token in the Authorization header, and yields a Call whose body is parsed as an
 * OSKPosPromoResponse.
 */
package com.orange.omnis.osk.library.pospromo.api

import com.orange.omnis.osk.library.pospromo.data.OSKPosPromoPayload
import com.orange.omnis.osk.library.pospromo.data.OSKPosPromoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Api interface for POS PROMO
 */
interface OSKPosPromoApi {
    @Headers("Accept: application/json", "accept: application/json", "Content-Type: application/json")
    @POST("/pos_promo_log_seller_and_customer")
    fun registerOperatorId(@Header("Authorization") accessToken: String, @Body payload: OSKPosPromoPayload): Call<OSKPosPromoResponse>
}
