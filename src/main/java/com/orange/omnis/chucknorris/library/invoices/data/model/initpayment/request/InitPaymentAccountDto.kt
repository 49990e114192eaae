package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request

import json.Json
import json.JsonClass

@JsonClass(generateAdapter = true)
data class InitPaymentAccountDto (@Json(name = "id") val id: String, @Json(name =
    "@referredType") val referredType: String)
