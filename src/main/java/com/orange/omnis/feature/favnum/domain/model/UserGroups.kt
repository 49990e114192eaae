package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * A null list is distinct from an empty one, and callers must check both.
 */
@d_2(generateAdapter = true)
data class UserGroups(
    @c_2(name = "userGroups")
    var userGroups: List<UserGroup>?,
)
