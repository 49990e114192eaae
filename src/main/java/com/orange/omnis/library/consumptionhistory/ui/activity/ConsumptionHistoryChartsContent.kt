/*
 * Draws the chart as a stack of colored blocks, one full-width Spacer per entry in
 * chart.chartSections, each as tall in dp as its sectionHeight and filled with its color resource.
 * The AnimatedVisibilityScope receiver means this can only be called inside an AnimatedVisibility
 * content block; the body itself does not use the scope.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryChart

/**
 * Composable function that takes chart model and wraps all required ChartSections
 * as Spacers within a Column.
 */
@Composable
internal fun AnimatedVisibilityScope.ConsumptionHistoryChartsContent(
    chart: ConsumptionHistoryChart
) {
    // wrapContentHeight sizes the column to the summed section heights: sections of 20 and 30 give
    // 50dp, and an empty list gives zero height.
    Column(
        // Rotated so that the sections are stacked from the bottom up
        modifier = Modifier
            .wrapContentHeight()
            .rotate(180f),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Sections are laid out in list order, so after the rotation index 0 ends up at the
        // bottom.
        for (section in chart.chartSections) {
            // A Spacer draws nothing itself, so its background color is the only visible part of
            // each section.
            Spacer(
                Modifier
                    .height(section.sectionHeight.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = section.color))
            )
        }
    }
}
