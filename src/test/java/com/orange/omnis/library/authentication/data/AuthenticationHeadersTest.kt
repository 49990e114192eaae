/*
 * Checks the hack and fake authentication helpers as plain JVM tests with no runner. The hack
 * headers come as a function from the msisdn to a header map, and add wraps that function with one
 * more entry built from the same msisdn.
 */
package com.orange.omnis.library.authentication.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The rules of the hack and fake authentication modes: their headers and the fake password. */
class AuthenticationHeadersTest {

    @Test
    fun hackHeadersNameTheLineAndAnAddedHeaderJoinsThem() {
        val headers = HackHeadersHelper.getHackWaatHeaders("10.0.0.7")
        assertEquals(mapOf("X-Forwarded-For" to "10.0.0.7", "X-Msisdn" to "421900123456"), headers("421900123456"))
        val withMsisdn = HackHeadersHelper.add(headers) { msisdn -> "X-Line" to msisdn }
        assertEquals("421900123456", withMsisdn("421900123456")["X-Line"])
        // The two gateway headers plus X-Line make three entries.
        assertEquals(3, withMsisdn("421900123456").size)
    }

    @Test
    fun fakePasswordIsTheCountryCodeAndTheLastFourDigits() {
        assertEquals("SK3456", FakeAuthenticationHelper.getExpectedFakePassword("sk", "+421 900 123 456"))
        assertNotEquals("SK3456", FakeAuthenticationHelper.getExpectedFakePassword("sk", "421900123457"))
        // With no digits, the password is the upper-cased country code alone.
        assertEquals("SK", FakeAuthenticationHelper.getExpectedFakePassword("sk", ""))
        assertEquals(mapOf("X-Fake-Country" to "SK", "X-Fake-Msisdn" to "0900"), FakeAuthenticationHelper.getFakeHeaders("SK", "0900"))
    }
}
