/*
 * Enumerates three validity options for an offer: none, full, date.
 */
package com.orange.omnis.config

enum class ValidityOffer {
    NONE,
    FULL,
    DATE
}
