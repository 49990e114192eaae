/*
 * Drives the Prima starter pack screens under Robolectric with the app's Kodein graph. It checks
 * their effects on the shared contacts manager and on the Flamingo options held for the main line.
 * Each test builds its activity from the intent that the activity's own builder makes. It then
 * answers dialogs and idles the main looper until the expected state appears. freshProcess runs
 * after every test, so slots filled by one test don't carry into the next.
 */
package com.orange.omnis.primastarterpack

import android.content.DialogInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.clickOn
import com.orange.myorange.composeTexts
import com.orange.myorange.freshProcess
import com.orange.myorange.typeIn
import com.orange.omnis.main.ui.looper
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.main.ui.until
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.contactedit.PrimaStarterPackContactEditActivity
import com.orange.omnis.primastarterpack.ui.dashboard.PrimaStarterPackDashboardActivity
import com.orange.omnis.primastarterpack.ui.manager.PrimaStarterPackContactsManager
import com.orange.omnis.primastarterpack.ui.result.PrimaStarterPackResultActivity
import com.orange.omnis.primastarterpack.ui.snpicker.PrimaStarterPackSnPickerActivity
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.FlamingoOptions
import com.orange.omnis.universe.care.domain.CareService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The Prima starter pack: a number typed in the picker fills its slot, one removed on its edit
 * screen frees it, and the dashboard of the signed-in line activates the pack with its number on
 * the stand-in server, then shows the success screen.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class PrimaStarterPackScreensTest {

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the current
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved through the application's Kodein on each access. The tests write slots through
     * updateContact and read them back through its contacts value, indexed by slot position.
     */
    private val contacts get() = (app as KodeinAware).direct.instance<PrimaStarterPackContactsManager>()

    @After
    fun end() = freshProcess()

    /**
     * Idles the main looper until some dialog is showing, then presses the positive button of that
     * dialog. If the latest dialog is not a MaterialDialog, the cast throws ClassCastException.
     */
    private fun confirmDialog() {
        until { ShadowLooper.idleMainLooper(); ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Idled once more so the work posted by the click runs before the caller checks
        // isFinishing or the slots.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aNumberTypedInThePickerFillsItsSlot() {
        // Position 1 in the intent is the slot the typed number must fill, read back at the end as
        // contacts.value[1].
        val picker = Robolectric.buildActivity(PrimaStarterPackSnPickerActivity::class.java,
            PrimaStarterPackSnPickerActivity.buildSetContactOnPositionIntent(app, 1)).setup().get()
        // no access to the contacts: the number is typed
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Typed with spaces and without the country prefix. The assertion below expects it stored
        // as +421905123456: spaces dropped and the leading 0 replaced by +421.
        picker.typeIn("0905 123 456")
        picker.clickOn("OK")
        confirmDialog()
        assertTrue(picker.isFinishing)
        // The slot's value is cast to Contact, since a slot can hold something else, such as the
        // placeholder checked in the next test.
        assertEquals("+421905123456", (contacts.contacts.value[1] as Contact).number)
    }

    @Test
    fun aNumberRemovedOnItsEditScreenFreesItsSlot() {
        // Stored in slot 2 first so the edit screen has a number to delete. The same instance goes
        // into the edit screen's intent.
        val contact = Contact("0905123456")
        contacts.updateContact(2, contact)
        val edit = Robolectric.buildActivity(PrimaStarterPackContactEditActivity::class.java,
            PrimaStarterPackContactEditActivity.buildIntent(app, contact)).setup().get()
        // clickOn is given the upper-cased text of the delete string resource.
        edit.clickOn(app.getString(R.string.psp_mng_num_not_possible_change_delete_btn_delete).uppercase())
        confirmDialog()
        assertTrue(edit.isFinishing)
        // Deleting does not shift the later slots: index 2 still exists and now holds a
        // placeholder.
        assertTrue(contacts.contacts.value[2].isPlaceholder)
    }

    @Test
    fun theDashboardActivatesThePackWithItsNumbers() {
        // The dashboard needs a signed-in line. The care refresh below fills that line's preferred
        // plan.
        signIn()
        // the line's plans refreshed, as the care universe does: the sign-in leaves the preferred
        // plan unset (its plans' observer looks the plan up before it is stored)
        val care = (app as KodeinAware).direct.instance<CareService>()
        care.refreshLoggedUserPlans()
        // Advances the looper 100 ms per round until the preferred plan is set, before the
        // dashboard is built.
        until { looper.idleFor(Duration.ofMillis(100)); care.preferredPlan.value != null }
        val dashboard = Robolectric.buildActivity(PrimaStarterPackDashboardActivity::class.java,
            PrimaStarterPackDashboardActivity.buildIntent(app)).setup().get()
        // Waits until the dashboard's compose texts contain text, then asserts it with all the
        // texts as the failure message.
        fun shown(text: String) {
            until { looper.idleFor(Duration.ofMillis(100)); text in dashboard.composeTexts() }
            assertTrue(dashboard.composeTexts().toString(), text in dashboard.composeTexts())
        }
        // the line's pack, read from the server (its bullet points shown), not yet active: a number
        // is picked for it
        shown(app.getString(R.string.psp_service_activation_main_screen_title))
        // The bullet is the sign that the pack's points read from the server are on screen.
        shown("•")
        // Slot 0 is filled through the manager rather than the picker. After this the activate
        // button is expected.
        contacts.updateContact(0, Contact("0905123456"))
        val activate = app.getString(R.string.psp_service_activation_added_number_btn_activate)
        shown(activate)
        dashboard.clickOn(activate)

        // The activate click must have started the result activity, which is built here so its
        // texts can be read.
        val result = dashboard.opened(PrimaStarterPackResultActivity::class.java)
        val home = app.getString(R.string.psp_service_activation_added_number_btn_activate_btn_home_screen).uppercase()
        until { looper.idleFor(Duration.ofMillis(100)); home in result.composeTexts() }
        assertTrue(result.composeTexts().toString(), home in result.composeTexts())
        // The activation reached the Flamingo stub: for MAIN_MSISDN, the option keyed 13394459 is
        // now held as active.
        assertEquals("active", FlamingoOptions.heldOptions(FlamingoLines.MAIN_MSISDN)["13394459"])
    }
}
