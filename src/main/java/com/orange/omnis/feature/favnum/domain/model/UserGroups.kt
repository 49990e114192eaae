package com.orange.omnis.feature.favnum.domain.model

import ke.c_2
import ke.d_2

/**
 * A null list is distinct from an empty one, and callers must check both.
 */
@d_2(generateAdapter = true)
data class UserGroups(
    @c_2(name = "userGroups")
    var userGroups: List<UserGroup>?,
)
