package com.orange.omnis.library.pausalik

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.clickOn
import com.orange.myorange.clickText
import com.orange.myorange.composeNodes
import com.orange.myorange.composeTexts
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.waitFor
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.library.common.ui.scanner.IsicScannerActivity
import com.orange.omnis.library.pausalik.data.model.CardType
import com.orange.omnis.library.pausalik.domain.model.FavoriteNumber
import com.orange.omnis.library.pausalik.domain.repository.PausalikRepository
import com.orange.omnis.library.pausalik.ui.activity.PausalikOverallActivity
import com.orange.omnis.library.pausalik.ui.activity.edit.PausalikEditActivity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.universe.visitorDashboard
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.pausalik.ui.activity.isic.PausalikIsicEuro26Activity
import com.orange.omnis.library.pausalik.ui.activity.isic.scanner.PausalikIsicInputActivity
import com.orange.omnis.library.pausalik.ui.activity.isic.scanner.PausalikIsicInputActivityViewModel
import com.orange.omnis.library.pausalik.ui.menuitem.PausalikIsicMenuItem
import com.orange.omnis.stubserver.StubPausalikHistory
import com.orange.omnis.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pausalik screens: the free numbers screen from its deep link, the free number's edit screen,
 * the ISIC/EURO26 student card intro opened from its menu item, the card form against the stand-in
 * server, and the card scanner that the form opens.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class PausalikIsicScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() = StubServer.reset()

    @After
    fun end() = freshProcess()

    /** The form's view model, which its fields and its activate button call. */
    private val PausalikIsicInputActivity.viewModel
        get() = javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(this)
            .let { (it as Lazy<*>).value as PausalikIsicInputActivityViewModel }

    /**
     * The form's surname and card number typed in, then what its activate button does (the button
     * shows once the screen is drawn again with the view model's state, which Robolectric leaves to
     * a later frame).
     */
    private fun submitCard(surname: String, cardNumber: String): PausalikIsicInputActivity {
        val form = Robolectric.buildActivity(PausalikIsicInputActivity::class.java, PausalikIsicInputActivity.buildIntent(app)).setup().get()
        val (surnameField, cardField) = form.composeNodes().filter { SemanticsActions.SetText in it.config }
        surnameField.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(surname))
        cardField.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(cardNumber))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.viewModel.uiState.value.isSubmitEnabled)
        form.viewModel.confirmAddCard()
        val deadline = System.currentTimeMillis() + 10_000
        while (!form.isFinishing && form.viewModel.uiState.value.error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return form
    }

    @Test
    fun theMenuItemOpensTheIntroWhoseButtonOpensTheCardForm() {
        val intro = Robolectric.buildActivity(PausalikIsicEuro26Activity::class.java, PausalikIsicMenuItem().getIntent(app, Bundle())).setup().get()
        assertTrue(intro.composeTexts().contains(app.getString(R.string.pausalik_isic_euro_intro_free_data)))
        intro.clickText(app.getString(R.string.pausalik_isic_euro_intro_button_add))
        assertEquals(PausalikIsicInputActivity::class.java.name, shadowOf(intro).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun aValidCardOrdersTheIsicOption() {
        (app as KodeinAware).kodein.direct.instance<UserService>().updateLoggedUser(User(id = "student", mainMsisdn = "0900000001"))
        val form = submitCard("Novak", "S421000000001")
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals("S421000000001", StubPausalikHistory.orderedOptions.values.single().getValue("12660695")["card_number"])
    }

    /** A card of another type is ordered with a type code that reads back as that type, not as EURO26. */
    @Test
    fun anOtherCardIsOrderedWithItsOwnTypeCode() {
        StubPausalikHistory.cards["S421000000007"] = StubPausalikHistory.StudentCard("Bielik", 1000007L, "OTHER", "2099-06-30")
        (app as KodeinAware).kodein.direct.instance<UserService>().updateLoggedUser(User(id = "pupil", mainMsisdn = "0900000007"))
        val form = submitCard("Bielik", "S421000000007")
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val cardType = StubPausalikHistory.orderedOptions.values.single().getValue("12660695").getValue("card_type")
        assertEquals(CardType.OTHER, CardType.fromCode(cardType.toInt()))
    }

    @Test
    fun anExpiredCardIsRefusedAndNothingOrdered() {
        val form = submitCard("Kovac", "S421000000003")
        assertEquals(PausalikIsicInputActivityViewModel.UiError.GeneralError(R.string.isic_itic_euro26_entry_screen_failed_adding),
            form.viewModel.uiState.value.error)
        assertTrue(StubPausalikHistory.orderedOptions.isEmpty())
    }

    /** The pausalik deep link opens the free numbers screen: its title and its section of numbers. */
    @Test
    fun theDeepLinkOpensTheFreeNumbersScreen() {
        val main = visitorDashboard()
        Robolectric.buildActivity(DeepLinkActivity::class.java, DeepLinkActivity.buildIntent(main, "exampleapp://pausalik")).setup()
        val numbers = main.opened(PausalikOverallActivity::class.java)
        val expected = listOf(app.getString(R.string.free_calls_entry_screen_title_hero), app.getString(R.string.free_calls_entry_screen_section_title))
        waitFor { numbers.composeTexts().containsAll(expected) }
        assertTrue(numbers.composeTexts().toString(), numbers.composeTexts().containsAll(expected))
    }

    /** The edit screen of a free number (nothing opens it in the app), opened with its intent: removing the number closes it. */
    @Test
    fun theEditScreenShowsTheNumberAndRemovingItClosesIt() {
        val number = FavoriteNumber(1, "Jana", "0900000003")
        runBlocking { (app as KodeinAware).kodein.direct.instance<PausalikRepository>().setNumber(0, number) }
        val edit = Robolectric.buildActivity(PausalikEditActivity::class.java, PausalikEditActivity.buildIntent(app, number)).setup().get()
        assertTrue(edit.composeTexts().toString(), edit.composeTexts().containsAll(listOf("Jana", "0900000003")))
        edit.clickText(app.getString(R.string.free_calls_list_edit_button_delete))
        waitFor { edit.isFinishing }
        assertTrue(edit.isFinishing)
    }

    /** Removing the third free number on its edit screen removes that number and keeps the other two. */
    @Test
    fun removingTheThirdNumberOnItsEditScreenKeepsTheOthers() {
        val repository = (app as KodeinAware).kodein.direct.instance<PausalikRepository>()
        val numbers = listOf(FavoriteNumber(21, "Peter", "0911222333"), FavoriteNumber(22, "Zuzana", "0911222444"), FavoriteNumber(23, "Milan", "0911222555"))
        runBlocking { numbers.forEachIndexed { index, number -> repository.setNumber(index, number) } }
        val edit = Robolectric.buildActivity(PausalikEditActivity::class.java, PausalikEditActivity.buildIntent(app, numbers[2])).setup().get()
        edit.clickText(app.getString(R.string.free_calls_list_edit_button_delete))
        waitFor { edit.isFinishing }
        assertEquals(numbers.take(2), runBlocking { repository.getNumbers() })
    }

    /** The card form's scan button opens the card scanner, which asks for the camera. */
    @Test
    fun theScanButtonOpensTheScannerWhichAsksForTheCamera() {
        val form = Robolectric.buildActivity(PausalikIsicInputActivity::class.java, PausalikIsicInputActivity.buildIntent(app)).setup().get()
        form.clickOn(app.getString(R.string.isic_euro_input_button_scan))
        val scanner = form.opened(IsicScannerActivity::class.java)
        waitFor { shadowOf(scanner).lastRequestedPermission != null }
        assertTrue(shadowOf(scanner).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
    }
}
