package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * There are no defaults, so constructing this directly needs all four values, even if they are
 * null.
 */
@d_2(generateAdapter = true)
data class PaymentMethod(
    @c_2(name = "code") var code: String?,
    @c_2(name = "name") var name: String?,
    @c_2(name = "imageUrl") var imageUrl: String?,
    @c_2(name = "groupName") var groupName: String?
)
