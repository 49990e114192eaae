package com.orange.omnis.chucknorris.library.invoices.data.paymentMethod

import dev.icerock.moko.resources.desc.StringDesc as e_2

/**
 * Domain payment method; unlike the DTO, it carries a name of type e_2.
 */
data class PaymentMethod(val id: String, val name: e_2, val type: String)
