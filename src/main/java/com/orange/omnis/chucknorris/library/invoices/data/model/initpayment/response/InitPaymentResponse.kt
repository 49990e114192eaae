package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.response

import ke.c_2
import ke.d_2

/**
 * The payload sits under the JSON key "oSKPayment", not "responseItem".
 */
@d_2(generateAdapter = true)
data class InitPaymentResponse(
        @c_2(name = "oSKPayment") val responseItem: InitPaymentResponseItem
)
