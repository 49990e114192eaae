package com.orange.omnis.universe.festival

import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.library.common.utils.data.firebase.OpenDetail
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.orange.omnis.universe.festival.ui.activities.detail.FestivalActivityDetailActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The festival's screens, opened with the Remote Config data their universe items hand them. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class FestivalScreensTest {

    @After
    fun end() = freshProcess()

    @Test
    fun anActivityDetailShowsItsDescription() {
        val detail = OpenDetail(RemoteConfigText("Koncert", "Concert"), RemoteConfigText("Hlavné pódium o 20:00", "Main stage at 8 pm"))
        val intent = FestivalActivityDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), detail)
        val activity = Robolectric.buildActivity(FestivalActivityDetailActivity::class.java, intent).setup().get()
        assertTrue(activity.shownTexts().any { it == "Hlavné pódium o 20:00" || it == "Main stage at 8 pm" })
    }
}
