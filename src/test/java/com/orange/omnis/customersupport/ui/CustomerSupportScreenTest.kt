/*
 * Opens the outage dialog, presses its call button and checks that the activity it starts lists
 * the Remote Config support options. The started intent is captured from the dialog's shadow and
 * then used to build the activity under Robolectric.
 */
package com.orange.omnis.customersupport.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.clickText
import com.orange.myorange.shownTexts
import com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsActivity
import com.orange.omnis.outagedialog.ui.endOutage
import com.orange.omnis.outagedialog.ui.outageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The customer support screen, opened from the outage dialog: the options of Remote Config. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class CustomerSupportScreenTest {

    /**
     * Clears the outage state after each test so the next test's dialog starts afresh.
     */
    @After
    fun end() = endOutage()

    @Test
    fun theOutagesSupportButtonShowsTheSupportOptions() {
        // The option carries both "sk" and "en" texts, so the screen can find a text whatever the
        // test locale.
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("customer_support_options_v2" to
            """[{"type":"chat","title":{"sk":"Chat","en":"Chat"},"workingHours":{"sk":"8-20","en":"8-20"},
               "description":{"sk":"Napíšte nám","en":"Write to us"},"logo":"https://logo","sideColor":"#FF7900",
               "actionButtonTitle":{"sk":"Otvoriť","en":"Open"},"urlToOpen":"https://chat"}]"""))
        val dialog = outageDialog()
        dialog.clickText("CALL US")
        // Robolectric records the intent instead of launching it, so the target activity is
        // checked by class name and then built from that same intent.
        val started = shadowOf(dialog).nextStartedActivity
        assertEquals(CustomerSupportOptionsActivity::class.java.name, started.component?.className)
        val support = Robolectric.buildActivity(CustomerSupportOptionsActivity::class.java, started).setup().get()
        // The shown texts are the failure message, so a failing run lists what the screen actually
        // showed.
        assertTrue(support.shownTexts().toString(), support.shownTexts().containsAll(listOf("Chat", "8-20")))
    }
}
