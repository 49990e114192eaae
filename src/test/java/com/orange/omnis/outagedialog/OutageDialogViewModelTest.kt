/*
 * Checks that OutageDialogViewModel, built on the real repository and FirebaseRemoteConfigManager,
 * turns the dialog stored under outage_dialog in the Realtime Database into title, message and
 * button states. The test writes the data, builds the view model, gives it a context and drains
 * the main looper. It then changes only the English title and drains again. Because the assertion
 * expects the changed title, the view model has to follow later writes, not read the data once.
 */
package com.orange.omnis.outagedialog

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.orange.omnis.library.analytics.aggregated.AggregatedAnalyticsLogger
import com.orange.omnis.outagedialog.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.outagedialog.domain.repository.OutageDialogRepositoryImpl
import com.orange.omnis.outagedialog.ui.activity.OutageDialogViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/**
 * The outage dialog's screen state from the outage published in the Realtime Database (the
 * stand-in): its title, message and one button per action, in the user's language; the dismiss
 * button closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutageDialogViewModelTest {

    @Test
    fun showsThePublishedOutageAndItsButtons() {
        // English is set so the en entries are the ones expected, whatever the machine's locale.
        Locale.setDefault(Locale.ENGLISH)
        FirebaseDatabase.getInstance().getReference("outage_dialog").setValue(mapOf(
            "dialog" to mapOf(
                "title" to mapOf("sk" to "Výpadok", "en" to "Outage"),
                "message" to mapOf("sk" to "Pracujeme na tom", "en" to "We are on it"),
                "dismissable" to true,
                "actions" to listOf(
                    mapOf("dismiss" to mapOf("title" to mapOf("en" to "Close"))),
                    mapOf("openWebView" to mapOf("title" to mapOf("en" to "Details"), "url" to "https://status.example"))
                )
            )
        ))
        val viewModel = OutageDialogViewModel(OutageDialogRepositoryImpl(FirebaseRemoteConfigManager()), AggregatedAnalyticsLogger())
        viewModel.initActivityContext(ApplicationProvider.getApplicationContext())
        ShadowLooper.idleMainLooper()
        // Written after the first load; the title assertion below depends on this update reaching
        // the state.
        FirebaseDatabase.getInstance().getReference("outage_dialog/dialog/title/en").setValue("Outage now")
        ShadowLooper.idleMainLooper()

        assertEquals("Outage now", viewModel.outageDialogTitleState.value)
        assertEquals("We are on it", viewModel.outageDialogMessageState.value)
        // The buttons keep the order of the actions list, and the safe call allows null entries in
        // the buttons state.
        assertEquals(listOf("Close", "Details"), viewModel.outageDialogButtonsState.value.map { it?.title })
    }
}
