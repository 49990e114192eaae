/*
 * The kinds of emergency service, DATA and CREDIT, serialized by constant name.
 */
package com.orange.omnis.universe.care.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EmergencyServiceType {
    DATA, CREDIT
}
