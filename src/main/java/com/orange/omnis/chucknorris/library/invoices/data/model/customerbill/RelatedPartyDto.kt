/*
 * Holds a related party's id and role, both required non-null strings.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedPartyDto(
  val id: String,
  val role: String
)
