/*
 * Lists the five resource kinds a monthly usage entry can report.
 */
package com.orange.omnis.library.consumptionhistory.data.model

enum class UsedResourceType {
    VOICE_INTERNAL_NETWORK,
    VOICE_EXTERNAL,
    DATA,
    SMS,
    MMS
}
