package com.orange.omnis.library.versioning.domain

import com.squareup.moshi.JsonClass as d_2

@d_2(generateAdapter = true)
internal data class Versioning(
    val state : VersioningState
)
