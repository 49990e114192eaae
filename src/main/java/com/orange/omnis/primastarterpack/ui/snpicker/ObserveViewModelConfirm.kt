/*
 * Packages a contact-selection confirmation as a no-argument function: invoking it passes the
 * captured contact to the activity's view model.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import com.orange.omnis.primastarterpack.ui.common.Contact

internal class ObserveViewModelConfirm(
    private val activity: PrimaStarterPackSnPickerActivity,
    private val contact: Contact
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onContactSelectionConfirmed(contact)
    }
}
