/*
 * Checks the tap throttle of setOnSingleClickListener on a view shown in an activity, moving the
 * main looper's clock between taps.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.views.binding

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A view bound with android:onSingleClick: a second tap soon after the first is dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnSingleClickListenerTest {

    @Test
    fun aQuickSecondTapIsDroppedAndALaterOneGoesThrough() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).also(activity::setContentView)
        var taps = 0
        // The counter only goes up when a tap reaches the wrapped listener.
        view.setOnSingleClickListener(View.OnClickListener { taps++ })
        view.performClick()
        // 30 ms of looper time after the first tap, the second tap is not passed on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        view.performClick()
        assertEquals(1, taps)
        // Another 200 ms later, 230 ms after the first tap, a third tap counts, so the dropping
        // window ends somewhere between 30 and 230 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        view.performClick()
        assertEquals(2, taps)
    }
}
