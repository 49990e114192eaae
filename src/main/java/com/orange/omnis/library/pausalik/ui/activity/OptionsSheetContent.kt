/*
 * Builds the body of an options bottom sheet: a title with a close button, then two tappable rows
 * that pass each tap to a callback given at construction. The class keeps no state of its own. The
 * constructor fixes the three callbacks and the palette, and invoke composes the same layout each
 * time it runs. invoke does not hide the sheet itself; what a tap leads to depends only on what
 * onChange, onRemove and onDismiss do. All tints come from the shared palette, so one palette
 * change recolors the close icon, labels and chevrons together.
 */
package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close

import com.orange.omnis.library.common.ui.compose.theme.CustomColorsPalette
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType
import com.orange.omnis.library.pausalik.ui.R

/**
 * Content of the options modal bottom sheet: header with a close button, Change and Remove rows.
 *
 * @param onChange called when the user taps the Change row.
 * @param colors shared palette used throughout the activity.
 * @param onRemove called when the user taps the Remove row.
 * @param onDismiss called when the user taps the close icon.
 */
internal class OptionsSheetContent(
    private val onChange: () -> Unit,
    private val colors: CustomColorsPalette,
    private val onRemove: () -> Unit,
    private val onDismiss: () -> Unit,
) {

    /**
     * Composes the sheet content inside the bottom sheet's column scope.
     */
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") modalBottomSheet: ColumnScope) {
        // The column fills the sheet's width with 16dp side and 8dp top and bottom padding. The
        // header title adds a further 4dp start offset on top of this.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header: title with a trailing close button
            Box(modifier = Modifier.fillMaxWidth()) {
                // A Box rather than a Row places the title and close button by alignment alone.
                // The title sits at the start edge and the button at the end edge of the same
                // full-width box.
                TypographyText(
                    stringResource(R.string.free_calls_options_title),
                    TypographyType.TitleMedium,
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 4.dp),
                )
                // Tapping runs onDismiss and nothing else, so closing the sheet is up to the
                // caller's callback.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    // "Close" is the text accessibility services read for this button.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = colors.onSurfaceContainerPrimary,
                    )
                }
            }

            // Leaves a 4dp gap between the header and the first action row.
            Spacer(modifier = Modifier.height(4.dp))

            // Change clickable row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChange() }
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clickable comes before padding in the row's modifier chain, so the tap target
                // and ripple also cover the 16dp vertical padding, not just the text.
                TypographyText(
                    stringResource(R.string.free_calls_option_change),
                    TypographyType.TitleSmall,
                    color = colors.onSurfaceContainerPrimary,
                )
                // The weighted spacer takes all leftover width. This keeps the chevron at the
                // trailing edge whatever the label's length.
                Spacer(modifier = Modifier.weight(1f))
                // With a null contentDescription the chevron is treated as decorative, and screen
                // readers announce only the row label.
                Icon(
                    imageVector = Icons.Default.ChevronRight,
                    contentDescription = null,
                    tint = colors.onSurfaceContainerPrimary,
                )
            }

            // Separates the Change and Remove actions, tinted with the palette's outlineVariant.
            HorizontalDivider(color = colors.outlineVariant)

            // Remove clickable row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRemove() }
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This row matches the Change row except for its label and its onRemove callback,
                // so edit both rows together to keep them alike.
                TypographyText(
                    stringResource(R.string.free_calls_option_remove),
                    TypographyType.TitleSmall,
                    color = colors.onSurfaceContainerPrimary,
                )
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Default.ChevronRight,
                    contentDescription = null,
                    tint = colors.onSurfaceContainerPrimary,
                )
            }

            // The spacer is as tall as the navigation bar inset, so the Remove row is not drawn
            // under the system navigation bar. Its height is zero when that inset is zero.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}
