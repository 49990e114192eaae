/*
 * Maps a displayed payment method's code to an analytics label or a ProvidersOrder entry; codes
 * outside the four listed give null.
 */
package com.orange.omnis.creditrecharge.data.model

fun DisplayedPaymentMethodModel.toAnalyticsValue(): String? {
    return when (code) {
        "VUB_PAY" -> "eplatbyvub"
        "SLSP_PAY" -> "sporopay"
        "CARD_PAY_PIR" -> "platbona_karta"
        "TATRA_PAY" -> "tatrapay"
        else -> null
    }
}

/**
 * Uses the same four codes as toAnalyticsValue.
 */
fun DisplayedPaymentMethodModel.toProviderOrderValue(): ProvidersOrder? {
    return when (code) {
        "VUB_PAY" -> ProvidersOrder.VUB_PAY
        "SLSP_PAY" -> ProvidersOrder.SLSP_PAY
        "CARD_PAY_PIR" -> ProvidersOrder.CARD_PAY_PIR
        "TATRA_PAY" -> ProvidersOrder.TATRA_PAY
        else -> null
    }
}
