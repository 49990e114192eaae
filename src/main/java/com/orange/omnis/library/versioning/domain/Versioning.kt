package com.orange.omnis.library.versioning.domain

import oh.d_2

@d_2(generateAdapter = true)
internal data class Versioning(
    val state : VersioningState
)
