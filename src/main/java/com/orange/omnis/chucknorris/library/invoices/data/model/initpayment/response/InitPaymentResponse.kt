package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.response

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * The payload sits under the JSON key "oSKPayment", not "responseItem".
 */
@d_2(generateAdapter = true)
data class InitPaymentResponse(
        @c_2(name = "oSKPayment") val responseItem: InitPaymentResponseItem
)
