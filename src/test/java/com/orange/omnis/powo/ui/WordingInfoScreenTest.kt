package com.orange.omnis.powo.ui

import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The wording information screen: the version of the texts the app shows. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class WordingInfoScreenTest {

    @After
    fun end() = freshProcess()

    @Test
    fun theScreenShowsTheWordingVersion() {
        val activity = Robolectric.buildActivity(WordingInfoActivity::class.java).setup().get()
        val version = String.format(activity.getString(R.string.powo_wording_version_number), activity.getString(R.string.Wording_Version))
        assertTrue(version in activity.shownTexts())
    }
}
