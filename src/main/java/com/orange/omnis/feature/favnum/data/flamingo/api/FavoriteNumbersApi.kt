package com.orange.omnis.feature.favnum.data.flamingo.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.orange.omnis.flamingo.entities.OfferTypeDto

/**
 * Defaults differ per call. getUserGroups leaves type and role null, and manageUserGroup leaves
 * type null. deleteListIAmInMember leaves msisdn null but sets type to OfferTypeDto.MSISDN.
 */
interface FavoriteNumbersApi {

    companion object {
        /**
         * FlamingoHttpClientCustomization matches request URLs against this prefix to swap in a
         * custom endpoint. Changing it changes both the paths below and which requests get
         * redirected.
         */
        const val ENDPOINT = "/flamingo/preferredNumbers/v0.14"
        internal const val MEMBER_ACTION_ADD = "add"
        internal const val MEMBER_ACTION_DELETE = "delete"
        internal const val MEMBER_ACTION_MODIFY = "modify"
    }

    // ---------------------------------------------------------------------------------------------
    // User groups Management data
    // ---------------------------------------------------------------------------------------------
    // List of preferred numbers details by type of groups (member, owner of list of preferred numbers)
    @GET("$ENDPOINT/preferredNumbersOptions")
    fun getUserGroups(@Header(value = "Accept-Language") language: String,
                      @Query(value = "Identifier-Value") identifier: String?,
                      @Query(value = "Identifier-Type") type: OfferTypeDto? = null,
                      @Query(value = "Identifier-Role") role: String? = null
    ): retrofit2.Call<List<PreferredNumbersOptionsDto>>

    // ---------------------------------------------------------------------------------------------
    // User groups Management data END
    // ---------------------------------------------------------------------------------------------


    // ---------------------------------------------------------------------------------------------
    // User groups numbers management data
    // ---------------------------------------------------------------------------------------------

    /**
     * Actions to perform on numbers in the preferred Number List are sent in the request body.
     */
    @POST("$ENDPOINT/preferredNumbersOrder")
    fun manageUserGroup(@Header(value = "Accept-Language") language: String,
                        @Query(value = "Identifier-Value") msisdn: String?,
                        @Query(value = "Identifier-Type") type: OfferTypeDto? = null,
                        @Body numberOfListOrderItems: NumberOfListOrderItems
    ): retrofit2.Call<Unit>

    // ---------------------------------------------------------------------------------------------
    // User groups numbers management data END
    // ---------------------------------------------------------------------------------------------


    // ---------------------------------------------------------------------------------------------
    // User groups Management data
    // ---------------------------------------------------------------------------------------------

    // Remove the current identifier value from the list of preferred numbers in the context of a mobile number
    @DELETE("$ENDPOINT/preferredNumbersList/{listIdentifierValue}/member")
    fun deleteListIAmInMember(@Header(value = "Accept-Language") language: String,
                              @Path(value = "listIdentifierValue") listIdentifierValue: String,
                              @Query(value = "Identifier-Value") msisdn: String? = null,
                              @Query(value = "Identifier-Type") type: OfferTypeDto? = OfferTypeDto.MSISDN

    ): retrofit2.Call<Unit>
    // ---------------------------------------------------------------------------------------------
    // User groups Management data END
    // ---------------------------------------------------------------------------------------------
}
