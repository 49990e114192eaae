/*
 * Exposes outage dialog data as a Flow whose values may be null.
 */
package com.orange.omnis.outagedialog.data

import kotlinx.coroutines.flow.Flow

public interface OutageDialogRepository {
    val outageDialogData: Flow<OutageDialogData?>
}
