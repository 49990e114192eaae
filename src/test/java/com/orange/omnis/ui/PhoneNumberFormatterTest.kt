package com.orange.omnis.ui

import org.junit.Assert.assertEquals
import org.junit.Test

/** The MSISDN display rule: national format when enabled, the number as given otherwise or when it can't be read. */
class PhoneNumberFormatterTest {

    @Test
    fun formatsMsisdnNationallyWithOrWithoutPlus() {
        val formatter = PhoneNumberFormatter(isFormattingEnabled = true)
        assertEquals("06 12 34 56 78", formatter.format("+33612345678"))
        assertEquals("06 12 34 56 78", formatter.format("33612345678"))
    }

    @Test
    fun leavesTheNumberAsGivenWhenDisabledOrUnreadable() {
        assertEquals("33612345678", PhoneNumberFormatter(isFormattingEnabled = false).format("33612345678"))
        assertEquals("not a number", PhoneNumberFormatter(isFormattingEnabled = true).format("not a number"))
    }
}
