/*
 * Through @Json, JSON uses lowercase "horizontal" and "vertical" for these constants.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.Json

enum class RemoteConfigGradientOrientation {
    @Json(name = "horizontal")
    HORIZONTAL,

    @Json(name = "vertical")
    VERTICAL
}
