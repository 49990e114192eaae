/*
 * Wraps a billing account id that is read from a JSON object.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAccountIdDto(val id: String)
