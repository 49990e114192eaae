/*
 * Feeds a ten-digit number through a mask of hash placeholders and checks the shown text and the
 * cursor mapping both ways.
 */
package com.orange.omnis.library.common.ui.compose

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The phone-number mask of the callback and credit-recharge fields. */
class MaskVisualTransformationTest {

    private val mask = MaskVisualTransformation("#### ### ### ####")

    @Test
    fun showsSeparatorsBetweenTypedDigitsAndMapsTheCursor() {
        val shown = mask.filter(AnnotatedString("0905123456"))

        assertEquals("0905 123 456", shown.text.text)
        // Original offset 4 falls just after "0905"; the space inserted there moves it to 5. The
        // end offset 10 gains both spaces and lands on 12, and the reverse checks undo each move.
        assertEquals(5, shown.offsetMapping.originalToTransformed(4))
        assertEquals(12, shown.offsetMapping.originalToTransformed(10))
        assertEquals(4, shown.offsetMapping.transformedToOriginal(5))
        assertEquals(10, shown.offsetMapping.transformedToOriginal(12))
    }

    @Test
    fun emptyTextStaysEmpty() {
        assertEquals("", mask.filter(AnnotatedString("")).text.text)
    }
}
