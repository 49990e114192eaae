package com.orange.omnis.library.inappupdate.data

import kotlinx.coroutines.flow.StateFlow

/**
 * Implementations provide inAppUpdateData, whose type wraps InAppUpdateData in StateFlow.
 */
interface InAppUpdateRepository {

    val inAppUpdateData: StateFlow<InAppUpdateData?>
}
