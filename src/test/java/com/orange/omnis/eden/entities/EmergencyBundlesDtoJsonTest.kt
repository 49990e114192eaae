/*
 * Reads a sample emergency bundles answer through the Moshi adapter, checks that absent fields
 * take their defaults and that unknown fields are skipped, then writes it back and reads it again.
 * It also checks that an explicit null for a non-null field is refused.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Eden emergency bundles answer, read and written back through its generated adapters. */
class EmergencyBundlesDtoJsonTest {

    private val adapter = Moshi.Builder().build().adapter(EmergencyBundlesDto::class.java)

    @Test
    fun readsBundlesWithDefaultsAndWritesThemBack() {
        // trimMargin removes the leading "|" markers; "extra" is a field the DTO does not declare.
        val dto = adapter.fromJson(
            """{"emergencyBundles":[{"id":"b1","name":"SOS 1GB","type":"emergencyData","volume":"1 GB",
               |"unitPrice":"EUR","fees":[{"label":"Fee","amount":"0.50 EUR"},{"label":"Free","isFree":true}],
               |"extra":{"ignored":[1,2]}}]}""".trimMargin()
        )!!
        val bundle = dto.emergencyBundles!!.single()
        assertEquals("b1", bundle.id)
        assertEquals("1 GB", bundle.volume)
        // nPrice is absent, so it takes 0.0; nVolume is absent and nullable, so it stays null; a
        // fee without isFree gets false.
        assertEquals(0.0, bundle.nPrice, 0.0)
        assertNull(bundle.nVolume)
        assertFalse(bundle.fees!![0].isFree)
        assertTrue(bundle.fees!![1].isFree)
        // Writing and re-reading gives an equal DTO, so no field is lost or changed in the round
        // trip.
        assertEquals(dto, adapter.fromJson(adapter.toJson(dto)))
    }

    /**
     * A missing nPrice takes its default, but an explicit null for the non-null field raises
     * JsonDataException.
     */
    @Test(expected = JsonDataException::class)
    fun refusesAnExplicitNullForANonNullField() {
        adapter.fromJson("""{"emergencyBundles":[{"id":"b1","nPrice":null}]}""")
    }
}
