/*
 * Supplies a toolbar as a no-argument composable lambda. The title is read from the add-number
 * string resource on each composition, and pressing back finishes the activity.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackUiResources
import com.orange.omnis.primastarterpack.ui.common.Toolbar

private class SnPickerScreenToolbar(private val activity: PrimaStarterPackSnPickerActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val buttonText = stringResource(PrimaStarterPackUiResources.string.psp_contact_insert_btn_add_number)

        Toolbar(
            title = buttonText,
            onBackPressed = { activity.finish() }
        )
    }
}
