package com.orange.omnis.feature.favnum.data.flamingo.api

import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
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
    @f_2("$ENDPOINT/preferredNumbersOptions")
    fun getUserGroups(@i_2(value = "Accept-Language") language: String,
                      @t_2(value = "Identifier-Value") identifier: String?,
                      @t_2(value = "Identifier-Type") type: OfferTypeDto? = null,
                      @t_2(value = "Identifier-Role") role: String? = null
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
    @o_2("$ENDPOINT/preferredNumbersOrder")
    fun manageUserGroup(@i_2(value = "Accept-Language") language: String,
                        @t_2(value = "Identifier-Value") msisdn: String?,
                        @t_2(value = "Identifier-Type") type: OfferTypeDto? = null,
                        @a_2 numberOfListOrderItems: NumberOfListOrderItems
    ): retrofit2.Call<Unit>

    // ---------------------------------------------------------------------------------------------
    // User groups numbers management data END
    // ---------------------------------------------------------------------------------------------


    // ---------------------------------------------------------------------------------------------
    // User groups Management data
    // ---------------------------------------------------------------------------------------------

    // Remove the current identifier value from the list of preferred numbers in the context of a mobile number
    @b_2("$ENDPOINT/preferredNumbersList/{listIdentifierValue}/member")
    fun deleteListIAmInMember(@i_2(value = "Accept-Language") language: String,
                              @s_2(value = "listIdentifierValue") listIdentifierValue: String,
                              @t_2(value = "Identifier-Value") msisdn: String? = null,
                              @t_2(value = "Identifier-Type") type: OfferTypeDto? = OfferTypeDto.MSISDN

    ): retrofit2.Call<Unit>
    // ---------------------------------------------------------------------------------------------
    // User groups Management data END
    // ---------------------------------------------------------------------------------------------
}
