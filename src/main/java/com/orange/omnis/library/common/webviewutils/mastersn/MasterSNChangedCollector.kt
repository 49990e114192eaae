package com.orange.omnis.library.common.webviewutils.mastersn

import kotlinx.coroutines.flow.FlowCollector

internal class MasterSNChangedCollector(private val owner: MasterSNJavaScriptInterface): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Show the dialog after a short delay, then stop collecting
        owner.handler.postDelayed({
            owner.masterSNDialogManager.showMasterSnDialog()
        }, 500)
        // Ends the collection; another dialog needs a new notifyMasterSNChanged call.
        owner.job?.cancel()
    }
}
