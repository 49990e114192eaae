package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.Json as c_2

enum class RemoteConfigGradientOrientation {
    /**
     * The annotated lowercase names differ from the constant names, so keep them when renaming a
     * constant.
     */
    @c_2(name = "horizontal")
    HORIZONTAL,

    @c_2(name = "vertical")
    VERTICAL
}
