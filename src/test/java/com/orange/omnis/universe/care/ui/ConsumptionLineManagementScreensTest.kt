package com.orange.omnis.universe.care.ui

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.shownTexts
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.looper
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.main.ui.until
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubAuthentication
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineReorderActivity
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineSelectionActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The lines of an account whose main line holds other lines (the stand-in's family account): the
 * plan card's line chip opens the line selection, where another line is chosen, and its menu the
 * reorder screen, where the lines are dragged into another order.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class ConsumptionLineManagementScreensTest {

    private val lines = listOf(FlamingoLines.FAMILY_MSISDN) + FlamingoLines.FAMILY_LINKED_MSISDNS

    /** A line chosen on the line selection screen becomes the preferred line, which the dashboard shows. */
    @Test
    fun aLineChosenFromThePlanCardsLineChipIsShown() {
        val (activity, care) = signInWithLinkedLines()
        val selection = openLineSelection(activity)
        val list = selection.findViewById<RecyclerView>(R.id.rv_plans)
        list.getChildAt(1).findViewById<View>(R.id.l_consumption_card).performClick()
        until { looper.idleFor(Duration.ofMillis(100)); care.preferredPlan.value?.msisdn == lines[1] }
        assertEquals(lines[1], care.preferredPlan.value?.msisdn)
        assertTrue(selection.isFinishing)
        until { looper.idleFor(Duration.ofMillis(100)); activity.shownTexts().contains(lines[1]) }
        assertTrue(activity.shownTexts().toString(), activity.shownTexts().contains(lines[1]))
    }

    /**
     * The last line dragged to the top on the reorder screen: the order is kept, and the lines
     * listed again (from the server, in the kept order) come in it.
     */
    @Test
    fun linesReorderedOnTheReorderScreenKeepTheirOrder() {
        val (activity, care) = signInWithLinkedLines()
        val selection = openLineSelection(activity)
        shadowOf(selection).clickMenuItem(R.id.change_order)
        val reorder = selection.opened(ConsumptionLineReorderActivity::class.java)
        val list = reorder.findViewById<RecyclerView>(R.id.rv_plans)
        until { looper.idleFor(Duration.ofMillis(100)); list.childCount == lines.size }
        val cards = lines.indices.map { list.findViewHolderForAdapterPosition(it)!! }
        // the drag, in the steps that ItemTouchHelper gives its callback: a move for each card
        // passed, then the drop
        val drag = ReflectionHelpers.getField<ItemTouchHelper.Callback>(list.getItemDecorationAt(0), "mCallback")
        val listed = care.loggedUserPlans.value
        drag.onMove(list, cards[2], cards[1])
        drag.onMove(list, cards[2], cards[0])
        drag.clearView(list, cards[2])
        until { looper.idleFor(Duration.ofMillis(100)); care.loggedUserPlans.value !== listed }
        assertEquals(listOf(lines[2], lines[0], lines[1]), care.loggedUserPlans.value!!.map { it.msisdn })
    }

    /**
     * Signed in with the family account; the plans are refreshed once more, as the preferred line
     * is only set then after a first sign-in.
     */
    private fun signInWithLinkedLines(): Pair<MainActivity, CareService> {
        val activity = signIn(StubAuthentication.FAMILY_LOGIN, StubAuthentication.FAMILY_PASSWORD, FlamingoLines.FAMILY_MSISDN)
        val care = (activity.application as KodeinAware).direct.instance<CareService>()
        care.refreshLoggedUserPlans()
        until { looper.idleFor(Duration.ofMillis(100)); care.preferredPlan.value != null }
        assertEquals(lines, care.loggedUserPlans.value!!.map { it.msisdn })
        return activity to care
    }

    private fun openLineSelection(activity: MainActivity): ConsumptionLineSelectionActivity {
        activity.findViewById<View>(R.id.l_chip_line_count).performClick()
        val selection = activity.opened(ConsumptionLineSelectionActivity::class.java)
        val list = selection.findViewById<RecyclerView>(R.id.rv_plans)
        until { looper.idleFor(Duration.ofMillis(100)); list.childCount >= lines.size }
        return selection
    }
}
