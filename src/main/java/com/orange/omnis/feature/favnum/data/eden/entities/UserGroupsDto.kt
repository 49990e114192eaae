/*
 * Holds the list of user groups, which is read from and written to the JSON key "userGroups".
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserGroupsDto(

    @Json(name = "userGroups")
    var userGroupsDtos: List<UserGroupDto>?

)
