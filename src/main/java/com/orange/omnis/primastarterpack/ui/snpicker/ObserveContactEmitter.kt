/*
 * Collects contacts. For each emitted contact it asks the activity's dialog manager to show a
 * contact selection confirmation dialog, built with ObserveViewModel2 from the activity and that
 * contact.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import com.orange.omnis.primastarterpack.ui.common.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class ObserveContactEmitter(private val scope: CoroutineScope, private val activity : PrimaStarterPackSnPickerActivity) :
    FlowCollector<Contact> {
    override suspend fun emit(value: Contact) {
        activity.primaStarterPackDialogManager.showContactSelectionConfirmationDialog(activity,ObserveViewModel2(activity,value))
    }
}
