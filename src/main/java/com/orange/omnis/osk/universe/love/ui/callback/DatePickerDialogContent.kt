/*
 * Draws a Material 3 date picker bound to the given state. The mode toggle is hidden, and the
 * selected day, today's text and today's border use the palette's orangeText color.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette

@OptIn(ExperimentalMaterial3Api::class)
internal class DatePickerDialogContent(
    private val state: DatePickerState,
) {

    @Composable
    operator fun invoke(datePickerDialog: ColumnScope) {
        // The palette is read from its composition local, so the colors follow whatever palette
        // the call site provides.
        DatePicker(
            state = state,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                selectedDayContentColor = Color.h(),
                selectedDayContainerColor = LocalLoveCustomColorsPalette.current.orangeText,
                todayContentColor = LocalLoveCustomColorsPalette.current.orangeText,
                todayDateBorderColor = LocalLoveCustomColorsPalette.current.orangeText,
            ),
        )
    }
}
