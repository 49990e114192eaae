/*
 * Hands out the manager's flow typed as a read-only StateFlow, so consumers see each parse result
 * without the mutable type.
 */
package com.orange.omnis.library.inappupdate.domain

import com.orange.omnis.library.inappupdate.data.InAppUpdateData
import com.orange.omnis.library.inappupdate.data.InAppUpdateRepository
import kotlinx.coroutines.flow.StateFlow

internal class InAppUpdateRepositoryImpl(firebaseRemoteConfigManager: FirebaseRemoteConfigManager) : InAppUpdateRepository {

    override val inAppUpdateData: StateFlow<InAppUpdateData?> = firebaseRemoteConfigManager.inAppUpdateData

}
