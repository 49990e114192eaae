/*
 * Names an account by id and by its referred type, which is sent under the JSON key @referredType.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitPaymentAccountDto (@Json(name = "id") val id: String, @Json(name =
    "@referredType") val referredType: String)
