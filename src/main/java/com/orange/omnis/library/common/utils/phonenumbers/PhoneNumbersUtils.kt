/*
 * Decides whether two phone-number strings denote the same number using libphonenumber. Both are
 * parsed against one default region, both must be valid, and only an exact match counts; parse
 * failures are reported to crash logging and give false.
 */
package com.orange.omnis.library.common.utils.phonenumbers

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils

class PhoneNumbersUtils {
    companion object {
        fun arePhoneNumbersEqual(
            firstNumber: String,
            secondNumber: String,
            regionCode: String = "SK"
        ): Boolean {
            PhoneNumberUtil.getInstance().apply {
                try {
                    // The region is only used for numbers written without a leading plus and
                    // country code.
                    val firstParsedNumber = parse(firstNumber, regionCode)
                    val secondParsedNumber = parse(secondNumber, regionCode)

                    return isValidNumber(firstParsedNumber)
                            && isValidNumber(secondParsedNumber)
                            && isNumberMatch(firstParsedNumber, secondParsedNumber) == PhoneNumberUtil.MatchType.EXACT_MATCH
                } catch (e: NumberParseException) {
                    FirebaseUtils.recordException(ExceptionContext(exception = e))
                }
            }
            return false
        }
    }
}
