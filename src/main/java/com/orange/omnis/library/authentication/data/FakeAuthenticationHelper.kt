package com.orange.omnis.library.authentication.data

import java.util.Locale

/**
 * Rules of the fake authentication, which signs a line in against the fake back end of a country:
 * the requests name the country and the line in headers, and the password expected for a line is
 * the country code followed by the last four digits of its msisdn (e.g. "SK1234").
 */
internal object FakeAuthenticationHelper {
    private const val COUNTRY_HEADER = "X-Fake-Country"
    private const val MSISDN_HEADER = "X-Fake-Msisdn"
    private const val PASSWORD_MSISDN_DIGITS = 4

    fun getFakeHeaders(countryCode: String, msisdn: String): Map<String, String> =
        mapOf(COUNTRY_HEADER to countryCode, MSISDN_HEADER to msisdn)

    fun getExpectedFakePassword(countryCode: String, msisdn: String): String =
        countryCode.uppercase(Locale.ROOT) + msisdn.filter { it.isDigit() }.takeLast(PASSWORD_MSISDN_DIGITS)
}
