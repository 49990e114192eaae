/*
 * Carries an optional redirect address that defaults to null when it is not given.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(val redirectUrl: String? = null)
