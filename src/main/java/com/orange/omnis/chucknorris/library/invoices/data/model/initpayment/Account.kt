/*
 * Identifies an account by an id and a referred type, which is carried in JSON under the key
 * @referredType.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
  @Json(
    name = "id"
  )
  val id: String,
  @Json(
    name = "@referredType"
  )
  val referredType: String
)
