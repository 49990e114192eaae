/*
 * Sends real HTTP GETs to StubServer to check that a Flamingo line is built on the first request
 * for a number and then kept. Later responses therefore reflect changes made through
 * FlamingoLines.line.
 */
package com.orange.omnis.stubserver

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stand-in server's Flamingo lines: made on the first request of a number, then kept. */
class FlamingoLinesTest {

    private fun get(path: String): JSONObject {
        // StubServer.start gives the base URL. Its trailing slash is trimmed before the path is
        // added.
        val connection = URL(StubServer.start().trimEnd('/') + path).openConnection() as HttpURLConnection
        return JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
    }

    @Test
    fun aLineKeepsWhatWasChangedAndItsOfferIsTheHeldOne() {
        StubServer.reset()
        val line = get("${FlamingoLines.LINE_INFORMATION_PATH}?Identifier-Value=0601020304")
        assertEquals("0601020304", line.getJSONObject("heldTelcoMainOffer").getJSONObject("identifier").getString("value"))
        assertEquals(3, line.getJSONArray("balances").length())

        // Removing one balance from the kept JSON is enough for the next request to return two.
        FlamingoLines.line("0601020304").getJSONArray("balances").remove(2)
        assertEquals(2, get("${FlamingoLines.LINE_INFORMATION_PATH}?Identifier-Value=0601020304").getJSONArray("balances").length())
        // The held main offer path takes no number and answers for MAIN_MSISDN.
        assertEquals("Go", get(FlamingoLines.HELD_TELCO_MAIN_OFFER_PATH).getJSONObject("productOffering").getString("name"))
        assertEquals(FlamingoLines.MAIN_MSISDN, get(FlamingoLines.HELD_TELCO_MAIN_OFFER_PATH).getJSONObject("identifier").getString("value"))
    }
}
