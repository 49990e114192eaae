/*
 * Supplies four sample states for a text field preview: empty with a placeholder, filled, filled
 * with an error, and without a label. Compose tooling renders one preview for each element of the
 * sequence, in order, and passes each TextFieldPreviewData to the previewed composable.
 */
package com.orange.omnis.library.common.ui.compose.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TextFieldPreviewProvider : PreviewParameterProvider<TextFieldPreviewData> {
    /**
     * name serves only as a caption. The one case with isError true also has a non-null
     * errorMessage, and every other case leaves errorMessage null.
     */
    override val values = sequenceOf(
        TextFieldPreviewData(
            name = "Default / Placeholder",
            value = "",
            label = "Card number",
            placeholder = "Enter ISIC number",
            isError = false,
            errorMessage = null
        ),
        TextFieldPreviewData(
            name = "With Value",
            value = "S421500283498N",
            label = "Card number",
            placeholder = "Enter ISIC number",
            isError = false,
            errorMessage = null
        ),
        TextFieldPreviewData(
            name = "Error State",
            value = "S421500283498N",
            label = "Card number",
            placeholder = "Enter ISIC number",
            isError = true,
            errorMessage = "Invalid ISIC card number"
        ),
        TextFieldPreviewData(
            name = "No Label",
            value = "",
            label = null,
            placeholder = "Enter text",
            isError = false,
            errorMessage = null
        )
    )
}
