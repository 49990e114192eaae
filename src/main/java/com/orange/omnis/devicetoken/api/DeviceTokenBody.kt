/*
 * Request body wrapping exactly one TokenAssignment under the key tokenAssignment.
 */
package com.orange.omnis.devicetoken.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceTokenBody(val tokenAssignment: TokenAssignment)
