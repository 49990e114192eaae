/*
 * Compares numbers with PhoneNumbersUtils.arePhoneNumbersEqual, first with two parsable forms and
 * then with text that cannot be parsed, where the Crashlytics instance must gain one recorded
 * exception.
 */
package com.orange.omnis.library.common.utils.phonenumbers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The common library's number comparison: same line in any notation, and a parse failure reported. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumbersUtilsTest {

    @Test
    fun sameSlovakLineInNationalAndInternationalForm() {
        assertTrue(PhoneNumbersUtils.arePhoneNumbersEqual("0905 123 456", "+421905123456"))
        assertFalse(PhoneNumbersUtils.arePhoneNumbersEqual("0905 123 456", "+421905123457"))
    }

    @Test
    fun unreadableNumberIsNotEqualAndIsRecorded() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Counting before and after keeps the check valid if the shared instance already holds
        // reports.
        val before = crashlytics.recordedExceptions.size

        assertFalse(PhoneNumbersUtils.arePhoneNumbersEqual("not a number", "+421905123456"))

        assertEquals(before + 1, crashlytics.recordedExceptions.size)
        // The "error" custom key must name the NOT_A_NUMBER error; orEmpty turns a missing key
        // into a failed assertion rather than a null.
        assertTrue(crashlytics.customKeys["error"].orEmpty().contains("NOT_A_NUMBER"))
    }
}
