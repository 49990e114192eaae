/*
 * Reads and writes the order response and the option volume through Moshi adapters. An absent
 * optional message reads as null, and an unread key such as "id" is skipped. A volume with no
 * value throws instead of being read.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Flamingo order answers and option volumes through their generated adapters. */
class OrderDtoJsonTest {

    /**
     * No reflection factory is added, so each DTO is handled only by an adapter found for its
     * class.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun orderResponseKeepsItsMessageOrNone() {
        val adapter = moshi.adapter(OrderResponseDto::class.java)
        assertEquals("Option activated", adapter.fromJson("""{"userMessage":"Option activated","id":"o1"}""")!!.userMessage)
        assertNull(adapter.fromJson("{}")!!.userMessage)
        // The written form has userMessage as its only key.
        assertEquals("""{"userMessage":"ok"}""", adapter.toJson(OrderResponseDto("ok")))
    }

    @Test
    fun optionVolumeNeedsItsValue() {
        val adapter = moshi.adapter(OptionVolumeDto::class.java)
        assertEquals(OptionVolumeDto(1.5, "GB"), adapter.fromJson("""{"value":1.5,"unit":"GB"}"""))
        // If the read returns instead of throwing JsonDataException, the AssertionError fails the
        // test.
        try {
            adapter.fromJson("""{"unit":"GB"}""")
            throw AssertionError("a volume without value was read")
        } catch (expected: JsonDataException) {
        }
    }
}
