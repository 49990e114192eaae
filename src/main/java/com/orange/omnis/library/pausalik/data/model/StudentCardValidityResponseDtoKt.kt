/*
 * Maps each CardType value to a fixed integer code from 1 to 4.
 */
package com.orange.omnis.library.pausalik.data.model

/* -------- enum → backend code -------- */
fun CardType.toBackendCode(): Int = when (this) {
    CardType.ISIC  -> 1
    CardType.ITIC  -> 2
    CardType.EURO26 -> 3
    CardType.OTHER -> 4
}
