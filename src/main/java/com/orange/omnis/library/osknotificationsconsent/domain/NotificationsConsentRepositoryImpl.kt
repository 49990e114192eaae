/*
 * Adapts the DataStore manager to the repository contract. Checks look for an exact match in the
 * stored list, and additions go straight through without waiting for the write.
 */
package com.orange.omnis.library.osknotificationsconsent.domain

import com.orange.omnis.library.osknotificationsconsent.data.NotificationsConsentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationsConsentRepositoryImpl(
    private val dataStoreManager: NotificationsConsentDataStoreManager
) : NotificationsConsentRepository {

    override fun isSnProcessed(sn: String): Flow<Boolean> =
        dataStoreManager.getAlreadyProcessedSn().map { it.contains(sn) }

    override fun addProcessedSn(sn: String) {
        dataStoreManager.setSnAsProcessed(sn)
    }

}
