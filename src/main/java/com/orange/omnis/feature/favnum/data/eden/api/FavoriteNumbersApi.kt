/*
 * Declares Retrofit endpoints for reading and changing the user's groups, plus action strings for
 * the change call. Language defaults to the device locale, read at each call. Other query
 * parameters default to null, and Retrofit leaves null query values out of the URL.
 */
package com.orange.omnis.feature.favnum.data.eden.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.orange.omnis.feature.favnum.data.eden.entities.UserGroupsDto

import java.util.Locale

interface FavoriteNumbersApi {
    @GET("/eden/ExposeV1/userGroups")
    fun getUserGroups(
        @Query("language") language: String = Locale.getDefault().language,
        @Query("msisdn") msisdn: String? = null
    ): Call<UserGroupsDto>

    /**
     * Only the parameters the caller sets are sent. For example, action "add" with msisdnToAdd set
     * sends language, action and msisdnToAdd. The response body is read as Unit.
     */
    @POST("/eden/ExposeV1/manageUserGroup")
    fun manageUserGroup(
        @Query("language") language: String = Locale.getDefault().language,
        @Query("action") action: String? = null,
        @Query("id") id: String? = null,
        @Query("msisdnToAdd") msisdnToAdd: String? = null,
        @Query("msisdnToRemove") msisdnToRemove: String? = null,
        @Query("type") type: String? = null,
        @Query("msisdn") msisdn: String? = null
    ): Call<Unit>

    companion object {
        const val USER_GROUP_ACTION_LEAVE = "leave"
        const val USER_GROUP_ACTION_MODIFY = "modify"
        const val USER_GROUP_ACTION_ADD = "add"
        const val USER_GROUP_ACTION_REMOVE = "remove"
    }
}
