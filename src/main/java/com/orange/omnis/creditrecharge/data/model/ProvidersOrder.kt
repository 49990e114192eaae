/*
 * Lists four payment providers; declaration order sets each ordinal.
 */
package com.orange.omnis.creditrecharge.data.model

enum class ProvidersOrder {
    CARD_PAY_PIR,
    TATRA_PAY,
    SLSP_PAY,
    VUB_PAY
}
