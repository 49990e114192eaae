/*
 * Enumerates the three consumption categories a mapped history entry can carry.
 */
package com.orange.omnis.library.consumptionhistory.data.model

enum class ConsumptionType {
    VOICE,
    DATA,
    MESSAGES
}
