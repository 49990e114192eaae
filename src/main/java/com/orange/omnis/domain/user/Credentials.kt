/*
 * Email and password pair, serialized through a Moshi adapter generated at build time.
 */
package com.orange.omnis.domain.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Credentials(
    var email: String = "",
    var password: String = ""
)
