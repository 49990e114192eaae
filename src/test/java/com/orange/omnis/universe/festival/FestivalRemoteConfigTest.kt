/*
 * Feeds FirebaseRemoteConfig's festival_universe_v4 key with JSON and checks what
 * FirebaseRemoteConfigManager publishes in festivalResult: the parsed universe once created, the
 * new title after a changed value is fetched and activated, and an Error when the value is not
 * valid JSON. Each step idles the main looper so the manager's result is delivered before
 * festivalResult is read.
 */
package com.orange.omnis.universe.festival

import android.app.Application
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.omnis.universe.festival.data.FestivalResult
import com.orange.omnis.universe.festival.domain.FirebaseRemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The festival universe's data: the "festival_universe_v4" JSON of Remote Config (the stand-in),
 * read by FirebaseRemoteConfigManager into a FestivalResult, and read again when it changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FestivalRemoteConfigTest {

    /**
     * Minimal universe JSON: empty eligibility, a card title with only the en field, and one
     * spacer item of size 8.
     */
    private fun universe(title: String) =
        """{"universe":{"eligibility":{},"card":{"title":{"en":"$title"}},"items":[{"spacer":{"size":8}}]}}"""

    @Test
    fun readsTheUniverseAndItsUpdates() {
        // The value is set before the manager exists, so its first read already sees it.
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("festival_universe_v4" to universe("Pohoda")))
        val manager = FirebaseRemoteConfigManager()
        // Idling the main looper lets the manager's first read complete before festivalResult is
        // cast to Success.
        shadowOf(Looper.getMainLooper()).idle()

        val result = manager.festivalResult.value as FestivalResult.Success
        assertEquals("Pohoda", result.festivalData.universe!!.card.title.en)
        // The single item is the spacer.
        assertEquals(1, result.festivalData.universe!!.items!!.size)

        // The new value only reaches the manager through fetchAndActivate.
        FirebaseRemoteConfig.getInstance().apply { setRemoteValues(mapOf("festival_universe_v4" to universe("Grape"))) }.fetchAndActivate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Grape", (manager.festivalResult.value as FestivalResult.Success).festivalData.universe!!.card.title.en)

        // A lone "{" cannot be parsed; the manager must then publish FestivalResult.Error in place
        // of the former success.
        FirebaseRemoteConfig.getInstance().apply { setRemoteValues(mapOf("festival_universe_v4" to "{")) }.fetchAndActivate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.festivalResult.value is FestivalResult.Error)
    }
}
