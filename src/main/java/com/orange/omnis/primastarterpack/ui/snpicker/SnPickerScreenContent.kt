/*
 * Supplies the screen body as a composable lambda over the inner padding it receives. It reads the
 * view model's contacts and passes them to the activity's pick-or-enter screen, together with a
 * padded modifier. It also passes callbacks that route picked contacts and typed numbers back into
 * the view model.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.orange.omnis.primastarterpack.ui.common.Contact

private class SnPickerScreenContent(
    private val viewModel: PrimaStarterPackSnPickerViewModel,
    private val activity: PrimaStarterPackSnPickerActivity,
    private val hasContactPermission: Boolean?
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        val contacts = viewModel.contacts
        val mod = Modifier.padding(innerPadding)
        val onContactSelected = { contact: Contact -> viewModel.onContactSelected(contact) }
        val onPhoneEntered = { number: String -> viewModel.onPhoneEntered(number) }

        activity.PickOrEnterContactScreen(
            modifier = mod,
            hasPermission = hasContactPermission,
            contacts = contacts,
            onContactSelected = onContactSelected,
            onPhoneEntered = onPhoneEntered
        )
    }
}
