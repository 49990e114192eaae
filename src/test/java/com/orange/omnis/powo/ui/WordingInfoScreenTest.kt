package com.orange.omnis.powo.ui

import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.stubserver.StubWording
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The wording information screen: its title and sections, and the version of the texts the app
 * shows; the texts that the start's wording step downloads (the app in Slovak, its default
 * language) replace the app's own, their version number among them.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class WordingInfoScreenTest {

    @After
    fun end() = freshProcess()

    companion object {
        /** The wording store on this machine, holding a Slovak wording version, before the app's start downloads from it. */
        @JvmStatic
        @BeforeClass
        fun store() {
            System.setProperty("myorange.server.url", StubServer.start())
            StubWording.texts["sk"] = mutableMapOf("Wording_Version" to "2026.12")
        }
    }

    @Test
    fun theScreenShowsItsTitleAndSections() {
        val activity = Robolectric.buildActivity(WordingInfoActivity::class.java).setup().get()
        val shown = activity.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.powo_wording_menu_item),
            activity.getString(R.string.powo_wording_version_title), activity.getString(R.string.powo_wording_url_title))))
    }

    @Test
    @Config(qualifiers = "sk-rSK")
    fun theStartsDownloadedTextsReplaceTheAppsOwn() {
        val app = RuntimeEnvironment.getApplication()
        waitFor { app.getString(R.string.Wording_Version) == "2026.12" }

        val activity = Robolectric.buildActivity(WordingInfoActivity::class.java).setup().get()
        val version = activity.getString(R.string.powo_wording_version_number, "2026.12")
        assertTrue(activity.shownTexts().toString(), version in activity.shownTexts())
    }
}
