/*
 * Saves a favourite bundle for one plan number through FavoriteBundlesDataStoreManager, then reads
 * each plan's favourite back as a flow and removes it. Writes may show up in the flow later, so
 * reads wait with a 5 s timeout.
 */
package com.orange.omnis.favoritebundles

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.favoritebundles.data.managers.FavoriteBundlesDataStoreManager
import com.orange.omnis.favoritebundles.data.model.FavoriteBundle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The favourite bundle kept for each plan: saved, read back for its plan only, and removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteBundlesDataStoreTest {

    @Test
    fun keepsOneFavouriteBundleAPlan() = runBlocking {
        val store = FavoriteBundlesDataStoreManager(ApplicationProvider.getApplicationContext())
        store.saveFavoriteBundle(FavoriteBundle("421901000001", "DATA_5GB", "Data 5 GB"))

        // Waits for the first non-null value, so the read does not depend on when the saved bundle
        // reaches the flow.
        val saved = withTimeout(5_000) { store.getFavoriteBundle("421901000001").first { it != null } }
        assertEquals(FavoriteBundle("421901000001", "DATA_5GB", "Data 5 GB"), saved)
        // A different plan number has no favourite, even though another plan has one saved.
        assertEquals(null, store.getFavoriteBundle("421901000002").first())

        store.removeFavoriteBundle("421901000001")
        // Waits until the flow reports null, which shows the removal took effect, rather than
        // reading once straight after removing.
        assertEquals(null, withTimeout(5_000) { store.getFavoriteBundle("421901000001").first { it == null } })
    }
}
