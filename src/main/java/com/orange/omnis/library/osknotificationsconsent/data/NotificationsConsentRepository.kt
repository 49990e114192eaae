/*
 * Contract for marking serial numbers as processed and for watching whether a given one already
 * is.
 */
package com.orange.omnis.library.osknotificationsconsent.data

import kotlinx.coroutines.flow.Flow

interface NotificationsConsentRepository {
    fun isSnProcessed(sn: String): Flow<Boolean>
    fun addProcessedSn(sn: String)
}
