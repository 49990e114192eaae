package com.orange.omnis.chucknorris.library.invoices.data.paymentMethod

import dev.icerock.moko.resources.desc.StringDesc

/**
 * Domain payment method; unlike the DTO, it carries a name of type StringDesc.
 */
data class PaymentMethod(val id: String, val name: StringDesc, val type: String)
