package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json

/**
 * The JSON key "userGroups" is mapped onto the property userGroupsDtos.
 */
@GenerateAdapter(generateAdapter = true)
data class UserGroupsDto(

    @Json(name = "userGroups")
    var userGroupsDtos: List<UserGroupDto>?

)
