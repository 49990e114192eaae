package com.orange.omnis.feature.favnum

import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersMainActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The favourite numbers screen, opened as its menu item opens it. */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class FavoriteNumbersScreenTest {

    @After
    fun end() = freshProcess()

    @Test
    fun theScreenShowsItsTitle() {
        val intent = FavoriteNumbersMainActivity.buildIntent(RuntimeEnvironment.getApplication(), null)
        val activity = Robolectric.buildActivity(FavoriteNumbersMainActivity::class.java, intent).setup().get()
        assertTrue(activity.getString(R.string.favnumlist_main_bartitle) in activity.shownTexts())
    }
}
