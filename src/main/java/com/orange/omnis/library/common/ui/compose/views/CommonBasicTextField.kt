package com.orange.omnis.library.common.ui.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.orange.omnis.library.common.ui.compose.theme.BrandColors
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras
import com.orange.omnis.library.common.ui.compose.theme.OrangeTheme
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType

/**
 * CommonBasicTextField - with label, error support, and custom behavior
 *
 * CUSTOM FEATURES:
 * 1. ✓ LABEL ABOVE THE FIELD: Shown for empty and filled fields whenever a label is given (unlike Material)
 * 2. ✓ ERROR BANNER: Banner drawn BEHIND the field when there is an error with an error message
 *    - Red border and red error icon when error
 *    - Error text below field when error message present
 * 3. ✓ PLACEHOLDER: Text shown when field is empty
 * 4. ✓ LABEL WITH SUBTLE COLOR: Label text uses onSurfaceContainerSecondary
 * 5. ✓ 10DP SPACING: Fixed spacing between label and input field
 *
 * NOT included:
 * - ❌ Floating label animation on focus
 * - ❌ Leading/trailing icons (except error icon when needed)
 * - ❌ Helper text (only error text)
 *
 * Layout: Label → Spacer(10dp) → Field (with error background behind) → Error text (if error)
 * - Error background: fills the field container below a 48 dp top padding, shifted up by 4 dp
 */
@Composable
fun CommonBasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    labelId: Int? = null,
    label: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessageId: Int? = null,
    errorMessage: String? = null,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
) {
    val colors = OrangeThemeExtras.colors
    // Dimensions
    val cornerRadius = 8.dp
    val borderWidth = 1.dp

    // A string resource takes precedence over the plain label text
    val labelText = when {
        // A resource that resolves to an empty string still hides the label. A label made only of
        // spaces is not empty and is shown.
        labelId != null -> stringResource(labelId)
        !label.isNullOrEmpty() -> label
        else -> null
    }

    // A string resource takes precedence over the plain error text
    val errorText = when {
        // The resource wins even when errorMessage is also given.
        errorMessageId != null -> stringResource(errorMessageId)
        // A blank message counts as absent. Then only the red border, cursor and icon mark the
        // error, with no banner or text.
        !errorMessage.isNullOrBlank() -> errorMessage
        else -> ""
    }

    Column(modifier = modifier) {
        // Label
        if (!labelText.isNullOrEmpty()) {
            TypographyText(
                text = labelText,
                type = TypographyType.BodyMedium,
                color = colors.onSurfaceContainerSecondary
            )
            // The 10 dp gap is added only when a label is shown, so an unlabeled field starts at
            // the top.
            Spacer(modifier = Modifier.height(10.dp))
        }

        // TextField Container with error background behind it
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Error background (appears behind the field when error is present)
            if (isError && errorText.isNotEmpty()) {
                // Drawn first, so it sits behind the field. matchParentSize follows the outer Box,
                // which also holds the error text below. The top padding is a fixed 48 dp, not
                // measured from the field, and the offset lifts the whole banner by 4 dp so its
                // top tucks under the field's bottom edge. For a 100 dp tall container the banner
                // spans 44 dp to 96 dp.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(top = 48.dp)
                        .offset(y = (-4).dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomStart = cornerRadius,
                                bottomEnd = cornerRadius
                            )
                        )
                        .background(BrandColors.ErrorSurface)
                )
            }

            // Main TextField
            Column(modifier = Modifier.fillMaxWidth()) {
                // zIndex(1f) keeps the field above the banner where they overlap. The order
                // matters: the fill, then the border at the outer edge, then the 14 dp padding
                // inside the border.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.surface, RoundedCornerShape(cornerRadius))
                        .border(
                            width = borderWidth,
                            color = if (isError) {
                                // The border turns red whenever isError is set, even without a
                                // message.
                                BrandColors.ErrorRed // Red border when error
                            } else {
                                colors.outlineVariant
                            },
                            shape = RoundedCornerShape(cornerRadius)
                        )
                        .padding(horizontal = 14.dp, vertical = 14.dp)
                        .zIndex(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the input take all the width left after the fixed 20 dp
                    // error icon.
                    BasicTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier.weight(1f),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(
                            color = colors.onSurface,
                            fontSize = 18.sp
                        ),
                        cursorBrush = SolidColor(if (isError) BrandColors.ErrorRed else colors.primaryAction),
                        singleLine = singleLine,
                        decorationBox = { innerTextField ->
                            // Placeholder
                            if (value.isEmpty()) {
                                // The placeholder shows only while value is empty and goes away at
                                // the first character.
                                if (!placeholder.isNullOrEmpty()) {
                                    Text(
                                        text = placeholder,
                                        style = MaterialTheme.typography.bodyLarge.copy(
                                            color = colors.onSurfaceContainerPrimary
                                        )
                                    )
                                }
                            }

                            // Input field
                            innerTextField()
                        })

                    // Error icon on the right (only when error)
                    if (isError) {
                        // With a null contentDescription, accessibility services skip the icon.
                        // Only the error text, when present, announces the error.
                        Icon(
                            imageVector = Icons.Default.Error,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = BrandColors.ErrorRed
                        )
                    }
                }

                // Error text (only when error)
                if (isError && errorText.isNotEmpty()) {
                    // This text is part of the outer Box's height, so it sets how far the banner
                    // behind it reaches.
                    Text(
                        text = errorText,
                        style = MaterialTheme.typography.bodySmall,
                        color = colors.onSurfaceContainerSecondary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 14.dp)
                    )
                }
            }
        }
    }
}

/** Previews */
@PreviewLightDark
@Composable
private fun PreviewCommonBasicTextField(
    @PreviewParameter(TextFieldPreviewProvider::class) data: TextFieldPreviewData
) {
    OrangeTheme {
        CommonBasicTextField(
            value = data.value,
            onValueChange = { },
            label = data.label,
            placeholder = data.placeholder,
            isError = data.isError,
            errorMessage = data.errorMessage,
        )
    }
}
