package com.orange.omnis.library.inappupdate.data

import kotlinx.coroutines.flow.StateFlow as N_2

/**
 * Implementations provide inAppUpdateData, whose type wraps InAppUpdateData in N_2.
 */
interface InAppUpdateRepository {

    val inAppUpdateData: N_2<InAppUpdateData?>
}
