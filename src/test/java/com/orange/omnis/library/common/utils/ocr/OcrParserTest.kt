/*
 * Calls OcrParser.parse on raw strings and checks the cardNumber or surname it returns, covering
 * spacing, lower case and letter look-alikes.
 */
package com.orange.omnis.library.common.utils.ocr

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The ISIC scanner's rule: the card number read from OCR text, in each format it accepts. */
class OcrParserTest {

    @Test
    fun readsEachCardNumberFormatWithDigitLookAlikes() {
        assertEquals("E421123456", OcrParser.parse("card E421 12 34 56").cardNumber)
        // "AO12" comes back as "A012", and the spaces and missing dashes are rebuilt into the
        // dashed form.
        assertEquals("A012-B456-C789-D012", OcrParser.parse("no. AO12-B456 C789D012").cardNumber)
        assertEquals("S123456789012X", OcrParser.parse("S 1234 5678 9012 X").cardNumber)
        assertEquals("CL1234567", OcrParser.parse("cl1234567").cardNumber)
    }

    @Test
    fun earliestMatchWinsAndNoiseGivesNothing() {
        assertEquals("CL7654321", OcrParser.parse("CL7654321 then E421000000").cardNumber)
        // The letter "x" among the digits breaks the match, so no number comes back, not even a
        // partial one.
        assertNull(OcrParser.parse("E421 12x456").cardNumber)
        assertNull(OcrParser.parse("   ").cardNumber)
    }

    @Test
    fun aNameHoldingAKeywordInsideAWordIsRead() {
        assertEquals("Novák", OcrParser.parse("Univerzita Komenského\nDominik Novák").surname)
    }
}
