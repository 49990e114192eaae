/*
 * Renders the empty-result state of a contact search inside a box: a centered column holds an
 * illustration and an HTML-formatted title. Below it, only when isValid is true, a full-width
 * button pinned to the bottom passes phoneNumber to onSubmit. The class is itself a composable
 * lambda over BoxScope, so a caller hands an instance to a box as its content. Both the column and
 * the button take their alignment from that scope.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.orange.omnis.library.common.ui.data.UiImage
import com.orange.omnis.library.common.ui.data.UiText
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackUiResources
import com.orange.omnis.primastarterpack.ui.common.FilledButton

private class ManualPhoneInputScreen1(
    private val isValid: Boolean,
    private val onSubmit: (String) -> Unit,
    private val phoneNumber: String
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(searchContainerScope: BoxScope) {
        Column(
            modifier = with(searchContainerScope) { Modifier.align(Alignment.Center) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(40.dp))
            UiImage.Drawable(PrimaStarterPackUiResources.drawable.ic_empty_contacts).invoke(contentDescription = "Empty Contacts")
            Spacer(Modifier.height(32.dp))
            UiText.fromHtmlStringRes(PrimaStarterPackUiResources.string.psp_contacts_access_no_result_msg_title).RenderHtml(fontSize = 18f)
        }


        // When isValid is false, no button is composed, so onSubmit cannot be triggered from this
        // screen.
        if (isValid) {
            val addNumButtonText = stringResource(PrimaStarterPackUiResources.string.psp_contact_insert_btn_add_number)
            val addNumButtonMod = with(searchContainerScope) { Modifier.fillMaxWidth().align(Alignment.BottomCenter) }
            val addNumButtonOnClick = {
                onSubmit(phoneNumber)
            }

            FilledButton(
                title = addNumButtonText,
                modifier = addNumButtonMod,
                action = addNumButtonOnClick
            )

        }

    }

}
