/*
 * Opens the contact edit screen for each Contact a flow emits, started from the dashboard
 * activity; ContactEditRedirectObserver hands a new instance to Flow.collect every time collection
 * restarts.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.contactedit.PrimaStarterPackContactEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the contact edit screen for each emitted contact.
 */
class ContactEditRedirectCollector(
    private val scope: CoroutineScope,
    private val activity: PrimaStarterPackDashboardActivity
) : FlowCollector<Contact>{
        /**
         * Every emission starts a new activity, so the same contact emitted twice opens the edit
         * screen twice.
         */
        override suspend fun emit(value: Contact) {
        activity.startActivity(
            PrimaStarterPackContactEditActivity.buildIntent(
                activity,
                contact = value
            )
        )
    }
}
