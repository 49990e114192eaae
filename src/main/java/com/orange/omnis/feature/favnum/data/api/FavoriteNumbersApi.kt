/*
 * Declares the Retrofit calls for reading a user's groups and changing one group. Both calls
 * return an unexecuted Call that the caller must execute or enqueue. All arguments travel as query
 * parameters.
 */
package com.orange.omnis.feature.favnum.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Locale

interface FavoriteNumbersApi {
    /**
     * language defaults to the device locale's language code. A null msisdn is left out of the
     * URL, because Retrofit drops null query values.
     */
    @GET("/eden/ExposeV1/userGroups")
    fun getUserGroups(
        @Query("language") language: String = Locale.getDefault().language,
        @Query("msisdn") msisdn: String? = null,
    ): Call<UserGroupsDto>

    /**
     * Nothing is sent in a request body. Null arguments are omitted, so a caller passes only the
     * fields its action needs.
     */
    @POST("/eden/ExposeV1/manageUserGroup")
    fun manageUserGroup(
        @Query("language") language: String = Locale.getDefault().language,
        @Query("action") action: String? = null,
        @Query("id") id: String? = null,
        @Query("msisdnToAdd") msisdnToAdd: String? = null,
        @Query("msisdnToRemove") msisdnToRemove: String? = null,
        @Query("type") type: String? = null,
        @Query("msisdn") msisdn: String? = null,
        ): Call<Unit>

    /**
     * Accepted values for the action parameter of manageUserGroup.
     */
    companion object {
        const val USER_GROUP_ACTION_ADD = "add"
        const val USER_GROUP_ACTION_LEAVE = "leave"
        const val USER_GROUP_ACTION_REMOVE = "remove"
        const val USER_GROUP_ACTION_MODIFY = "modify"
    }
}
