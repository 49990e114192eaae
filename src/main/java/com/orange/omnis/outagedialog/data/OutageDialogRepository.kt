package com.orange.omnis.outagedialog.data

import flow.Flow

public interface OutageDialogRepository {
    /**
     * Holds null while no dialog is configured or its data could not be read.
     */
    val outageDialogData: Flow<OutageDialogData?>
}
