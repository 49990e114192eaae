package com.orange.omnis.chucknorris.library.invoices.data.paymentMethod

import Ee.e_2

/**
 * Domain payment method; unlike the DTO, it carries a name of type e_2.
 */
data class PaymentMethod(val id: String, val name: e_2, val type: String)
