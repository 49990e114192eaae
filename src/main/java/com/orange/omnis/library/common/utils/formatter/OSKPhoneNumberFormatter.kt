package com.orange.omnis.library.common.utils.formatter

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat

/**
 * A simple wrapper around the [PhoneNumberUtil] phone number formats
 */
class OSKPhoneNumberFormatter {
    //region Internals

    /**
     * A singleton, so that we only use one
     */
    private val phoneUtil = PhoneNumberUtil.getInstance()

    /**
     * A leading '+' is needed because no default region is given to parse.
     */
    private fun formatPhoneNumber(phoneNumber: String?, phoneNumberFormat: PhoneNumberFormat): String? {

        // make sure phone number contains +
        val plusSign = if (phoneNumber?.startsWith("+") == true) phoneNumber else null
        // A null input becomes "+null", which fails to parse and falls through to the catch.
        val fixPhoneNumber = plusSign ?: "+$phoneNumber"

        return try {
            val userPhoneParsed = phoneUtil.parse(fixPhoneNumber, null)
            phoneUtil.format(userPhoneParsed, phoneNumberFormat)
        } catch (t: Throwable) {
            // On any parse failure the input is returned unchanged, so null stays null.
            phoneNumber
        }
    }

    fun formatUsingE164(msisdn: String?): String? {
        return formatPhoneNumber(msisdn, PhoneNumberFormat.E164)
    }

    fun formatUsingNational(msisdn: String?): String? {
        return formatPhoneNumber(msisdn, PhoneNumberFormat.NATIONAL)
    }

    //endregion
}
