/*
 * Holds a JSON body; op and path have defaults, and value may be null.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateTariffBodyDto(val op: String = "replace", val path: String = "owner/fullName", val value: String?)
