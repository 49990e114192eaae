/*
 * Lists the two emergency service kinds: credit or data.
 */
package com.orange.omnis.library.analytics.telco

enum class EmergencyServiceType {
    CREDIT,
    DATA
}
