/*
 * Falls back to returning the input unchanged when formatting is disabled or when parsing fails.
 */
package com.orange.omnis.ui

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Formats an MSISDN as a national phone number when formatting is enabled.
 */
class PhoneNumberFormatter(val isFormattingEnabled: Boolean) {

    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    fun format(msisdn: String?): String? {
        if (!isFormattingEnabled) {
            return msisdn
        }
        // Parsing with a null region needs the international "+" form. A null msisdn becomes
        // "+null", fails to parse and returns null.
        val phoneNumber = if (msisdn?.startsWith("+") == true) msisdn else "+$msisdn"
        return try {
            phoneUtil.format(phoneUtil.parse(phoneNumber, null), PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: Throwable) {
            msisdn
        }
    }
}
