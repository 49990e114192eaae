/*
 * Serves outage dialog data by returning the remote config manager's flow on every read, adding no
 * caching or mapping; any nulls it emits pass through unchanged.
 */
package com.orange.omnis.outagedialog.domain.repository

import kotlinx.coroutines.flow.Flow
import com.orange.omnis.outagedialog.data.OutageDialogData
import com.orange.omnis.outagedialog.data.OutageDialogRepository
import com.orange.omnis.outagedialog.domain.manager.FirebaseRemoteConfigManager

class OutageDialogRepositoryImpl(private val remoteConfigManager: FirebaseRemoteConfigManager) :
    OutageDialogRepository {

    override val outageDialogData: Flow<OutageDialogData?>
        get() = remoteConfigManager.outageDialogData
}
