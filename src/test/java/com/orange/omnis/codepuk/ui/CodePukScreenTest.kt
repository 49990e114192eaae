/*
 * Signs in through MainStartTest and reaches CodePukDetailActivity in two ways: by tapping the PUK
 * row in the plan screen's menu, and by launching DeepLinkActivity with the PUK link. Both then
 * wait until the PUK and PUK2 labels are shown, filled with the server's codes. Each test ends
 * with freshProcess so the next one starts from a new app process.
 */
package com.orange.omnis.codepuk.ui

import androidx.recyclerview.widget.RecyclerView
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.MainStartTest
import com.orange.omnis.main.ui.clickRow
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The PUK codes of the signed-in line (its PUK and PUK2 from the server), from the plan screen's menu or a deep link. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class CodePukScreenTest {

    /**
     * Runs after every test so that state from one sign-in does not leak into the next.
     */
    @After
    fun end() = freshProcess()

    @Test
    fun thePlanMenuShowsThePukCodesOfTheLine() = with(MainStartTest()) {
        // signIn() returns the main screen that openPlan starts from; both come from the
        // MainStartTest receiver.
        val plan = openPlan(signIn())
        val menu = plan.findViewById<RecyclerView>(R.id.rv_myplan_menu)
        val title = plan.getString(R.string.consumption_code_puk_menu_title)
        // the menu is laid out in the frames that run as the clock moves on
        menu.clickRow(title)
        assertShowsTheLinesCodes(plan.opened(CodePukDetailActivity::class.java))
    }

    @Test
    fun theDeepLinkShowsThePukCodesOfTheLine() = with(MainStartTest()) {
        val main = signIn()
        // setup() runs the deep link activity through its lifecycle, and opened() then picks up
        // the activity it started from the main screen.
        Robolectric.buildActivity(DeepLinkActivity::class.java, DeepLinkActivity.buildIntent(main, "exampleapp://menu/PUK")).setup()
        assertShowsTheLinesCodes(main.opened(CodePukDetailActivity::class.java))
    }

    private fun assertShowsTheLinesCodes(puk: CodePukDetailActivity) {
        // The expected lines are built from the same format strings the screen uses, filled with
        // the two codes.
        val expected = listOf(puk.getString(R.string.consumption_code_puk_label_code_puk, "00000001"),
            puk.getString(R.string.consumption_code_puk_label_code_puk_2, "10000000"))
        // The codes arrive after a server call, so the screen is polled until both labels appear.
        waitFor { puk.shownTexts().containsAll(expected) }
        // The check is repeated after waiting, so a timeout fails with the shown texts as the
        // message.
        assertTrue(puk.shownTexts().toString(), puk.shownTexts().containsAll(expected))
    }
}
