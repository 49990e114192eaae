/*
 * Checks through the app's real start that the outage startup task's dialog shows a published
 * outage. outageDialog writes an outage with a dismiss action and a customer-support action under
 * outage_dialog, then builds OutageDialogActivity from OutageDialogStartupTask's startup intent.
 * endOutage deletes that data and starts a fresh process. A test that calls outageDialog therefore
 * pairs it with endOutage, as the @After here does.
 */
package com.orange.omnis.outagedialog.ui

import com.google.firebase.database.FirebaseDatabase
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.outagedialog.ui.activity.OutageDialogActivity
import com.orange.omnis.outagedialog.ui.startup.OutageDialogStartupTask
import com.orange.omnis.ui.startuptasks.startupIntent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The outage published in the Realtime Database: the start's outage task opens its dialog. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class OutageDialogScreenTest {

    @After
    fun end() = endOutage()

    @Test
    fun theStartShowsThePublishedOutage() {
        val dialog = outageDialog()
        // The button titles are expected in capitals ("CLOSE", "CALL US"), while the title and
        // message keep their case.
        assertTrue(dialog.shownTexts().toString(), dialog.shownTexts().containsAll(listOf("Outage", "We are on it", "CLOSE", "CALL US")))
    }
}

/** Publishes an outage (a close and a customer support button) and opens the dialog that the start's task asks for. */
internal fun outageDialog(): OutageDialogActivity {
    // Gives each text the same value in en and sk, so the dialog matches whichever language the
    // app picks.
    val en = { text: String -> mapOf("en" to text, "sk" to text) }
    FirebaseDatabase.getInstance().getReference("outage_dialog").setValue(mapOf("dialog" to mapOf(
        "title" to en("Outage"), "message" to en("We are on it"), "dismissable" to true,
        "actions" to listOf(mapOf("dismiss" to mapOf("title" to en("Close"))),
            mapOf("openCustomerSupport" to mapOf("title" to en("Call us")))))))
    return Robolectric.buildActivity(OutageDialogActivity::class.java, startupIntent<OutageDialogStartupTask>()).setup().get()
}

internal fun endOutage() {
    // Setting null deletes the node, so no outage is left in the database for later tests.
    FirebaseDatabase.getInstance().getReference("outage_dialog").setValue(null)
    freshProcess()
}
