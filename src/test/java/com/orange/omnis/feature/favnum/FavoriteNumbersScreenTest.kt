package com.orange.omnis.feature.favnum

import android.Manifest
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.allViews
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersMainActivity
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.clickRow
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.FlamingoPreferredNumbers
import com.orange.omnis.stubserver.StubAuthentication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The favourite numbers of the signed-in line, opened by their deep link: the line's own list and
 * the list of another line it is a member of; a number added to its list (by a line other than the
 * main one, whose requests name no line), modified or deleted there, as the server's list (the
 * stand-in server) keeps it; an add the server refuses; a line
 * that is only a member of another line's list, that list's detail and the info screen's
 * activation page, which a line in no list also reaches.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class FavoriteNumbersScreenTest {

    private val number = "0905123456"
    private val newNumber = "0905654321"
    private val serverList get() = FlamingoPreferredNumbers.listOf(FlamingoLines.MAIN_MSISDN).members

    @After
    fun end() = freshProcess()

    @Test
    fun aNumberAddedToTheLinesListIsListedAndKeptByTheServer() {
        val line = StubAuthentication.SECOND_MSISDN
        val favnum = openFavoriteNumbers(signedIn = { signIn(StubAuthentication.SECOND_LOGIN, StubAuthentication.SECOND_PASSWORD, line) })
        assertTrue(favnum.shownTexts().containsAll(listOf(favnum.getString(R.string.favnumlist_main_bartitle),
            FlamingoPreferredNumbers.OTHER_MASTER_MSISDN)))

        favnum.clickRow(favnum.getString(R.string.favnumlist_main_addnewnumber, 1))
        favnum.choose(number)
        favnum.clickWhenShown(R.id.bt_add)
        favnum.closeSuccess()

        waitFor { number in favnum.listed() }
        assertTrue(favnum.listed().toString(), number in favnum.listed())
        assertEquals(listOf(number), FlamingoPreferredNumbers.listOf(line).members)
        assertTrue(serverList.isEmpty())
    }

    @Test
    fun aModifiedNumberReplacesTheOldOneInTheListAndOnTheServer() {
        val favnum = openFavoriteNumbers(number)
        favnum.clickRow(number)
        favnum.clickWhenShown(R.id.bt_update)
        favnum.choose(newNumber)
        waitFor { favnum.getString(R.string.favnummodify_confirmationpopup_bartitle) in favnum.shownTexts() }
        favnum.clickWhenShown(R.id.bt_update)
        favnum.closeSuccess()

        waitFor { newNumber in favnum.listed() }
        assertEquals(favnum.listed().toString(), listOf(newNumber), favnum.listed().filter { it == number || it == newNumber })
        assertEquals(listOf(newNumber), serverList)
    }

    @Test
    fun aDeletedNumberIsGoneFromTheListAndFromTheServer() {
        val favnum = openFavoriteNumbers(number)
        favnum.clickRow(number)
        favnum.clickWhenShown(R.id.bt_remove)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        val empty = (1..FlamingoPreferredNumbers.MAX_MEMBERS).map { favnum.getString(R.string.favnumlist_main_addnewnumber, it) }
        waitFor { favnum.listed().containsAll(empty) }
        assertFalse(favnum.listed().toString(), number in favnum.listed())
        assertTrue(serverList.isEmpty())
    }

    @Test
    fun anAddTheServerRefusesShowsTheErrorScreenWhoseButtonGoesBackToTheList() {
        val favnum = openFavoriteNumbers()
        // meanwhile the number was put in the list elsewhere: the server refuses it a second time
        serverList += number
        favnum.clickRow(favnum.getString(R.string.favnumlist_main_addnewnumber, 1))
        favnum.choose(number)
        favnum.clickWhenShown(R.id.bt_add)

        waitFor { favnum.getString(R.string.favnumadd_failure_message) in favnum.shownTexts() }
        assertTrue(favnum.shownTexts().toString(), favnum.getString(R.string.favnumadd_failure_message) in favnum.shownTexts())
        favnum.clickWhenShown(R.id.bt_error)
        waitFor { number in favnum.listed() }
        assertTrue(favnum.listed().toString(), number in favnum.listed())
    }

    @Test
    fun aLineThatIsOnlyAMemberSeesTheMasterAndMembersOfTheListItIsIn() {
        val favnum = openFavoriteNumbers(ownList = false)
        assertTrue(favnum.listed().isEmpty())
        favnum.findViewById<RecyclerView>(R.id.member_lists_view).clickRow(FlamingoPreferredNumbers.OTHER_MASTER_MSISDN)

        val detail = { favnum.findViewById<RecyclerView>(R.id.member_list_detail_view)?.shownTexts().orEmpty() }
        val me = favnum.getString(R.string.favnummember_details_me)
        waitFor { me in detail() }
        assertTrue(detail().toString(), detail().containsAll(listOf(favnum.getString(R.string.favnummember_details_master),
            FlamingoPreferredNumbers.OTHER_MASTER_MSISDN, favnum.getString(R.string.favnummember_details_member), me)))
    }

    @Test
    fun theInfoScreenOfAMemberOpensTheActivationPageWhoseBackClosesTheScreens() {
        val link = "https://example.org/favnum/activation"
        // OSK's configuration gives no activation link (its info screen opens the options catalogue)
        val favnum = openFavoriteNumbers(ownList = false, activationLink = link)
        favnum.clickWhenShown(R.id.bt_banner)
        favnum.clickWhenShown(R.id.subscribe)

        waitFor { link in favnum.loaded() }
        assertTrue(favnum.loaded().toString(), link in favnum.loaded())
        favnum.onBackPressedDispatcher.onBackPressed()
        assertTrue(favnum.isFinishing)
    }

    @Test
    fun theInfoScreenOfALineInNoListOpensTheActivationPage() {
        val link = "https://example.org/favnum/activation"
        // the line is neither master nor member of a list: the screens open on the info screen
        val favnum = openFavoriteNumbers(ownList = false, member = false, activationLink = link)
        favnum.clickWhenShown(R.id.subscribe)

        waitFor { link in favnum.loaded() }
        assertTrue(favnum.loaded().toString(), link in favnum.loaded())
    }

    /** The pages the screen's web views loaded. */
    private fun FavoriteNumbersMainActivity.loaded() =
        window.decorView.allViews().filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl }

    /**
     * Signs in (the main line, unless [signedIn] signs another in), puts [numbers] in the line's list on the server (or ends that list unless
     * [ownList], and takes the line out of the other line's list unless [member]), sets the
     * configuration's [activationLink], and opens the deep link "menu/favnum".
     */
    private fun openFavoriteNumbers(vararg numbers: String, ownList: Boolean = true, member: Boolean = true, activationLink: String? = null,
                                    signedIn: () -> MainActivity = { signIn() }): FavoriteNumbersMainActivity {
        val main = signedIn()
        serverList += numbers
        if (!ownList) FlamingoPreferredNumbers.endList(FlamingoLines.MAIN_MSISDN)
        if (!member) FlamingoPreferredNumbers.listOf(FlamingoPreferredNumbers.OTHER_MASTER_MSISDN).members.remove(FlamingoLines.MAIN_MSISDN)
        activationLink?.let { (main.application as OSKApplication).customConfiguration.favoriteNumbersConfiguration = FavoriteNumbersConfiguration(activationLink = it) }
        // the contacts were allowed before: the screens read them without asking
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.buildActivity(DeepLinkActivity::class.java, DeepLinkActivity.buildIntent(main, "exampleapp://menu/favnum")).setup()
        val favnum = main.opened(FavoriteNumbersMainActivity::class.java)
        if (member) waitFor { FlamingoPreferredNumbers.OTHER_MASTER_MSISDN in favnum.shownTexts() }
        return favnum
    }

    /** The texts of the line's own list. */
    private fun FavoriteNumbersMainActivity.listed(): List<String> =
        findViewById<RecyclerView>(R.id.master_lists_view)?.shownTexts().orEmpty()

    private fun FavoriteNumbersMainActivity.clickRow(text: String) {
        val list = findViewById<RecyclerView>(R.id.master_lists_view)
        (0 until list.childCount).map(list::getChildAt).first { text in it.shownTexts() }.findViewById<View>(R.id.master_list_item).performClick()
    }

    private fun FavoriteNumbersMainActivity.clickWhenShown(id: Int) {
        waitFor { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id).performClick()
    }

    /** Types [msisdn] on the number screen and selects it. */
    private fun FavoriteNumbersMainActivity.choose(msisdn: String) {
        waitFor { findViewById<View>(R.id.favnum_number_search_edit_text)?.isShown == true }
        findViewById<EditText>(R.id.favnum_number_search_edit_text).setText(msisdn)
        clickWhenShown(R.id.contact_select)
    }

    /** The success screen's button, which goes back to the lists. */
    private fun FavoriteNumbersMainActivity.closeSuccess() = clickWhenShown(R.id.bt_primary)
}
