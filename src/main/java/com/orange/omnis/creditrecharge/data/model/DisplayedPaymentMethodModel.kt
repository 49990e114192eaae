/*
 * Pairs a payment method code with two Int values, name and imageDrawable. Unlike the JSON models,
 * it has no @JsonClass annotation.
 */
package com.orange.omnis.creditrecharge.data.model

data class DisplayedPaymentMethodModel(
    val code: String,
    val name: Int,
    val imageDrawable: Int
)
