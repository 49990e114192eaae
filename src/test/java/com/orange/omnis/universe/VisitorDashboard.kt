/*
 * Helpers that bring MainActivity to the visitor dashboard and turn its pager to a given sheet.
 * visitorDashboard resets the process and the stub server, plays the splash and accepts the
 * consent notice. It builds the notice activity from the started intent and hands its result back
 * by hand. sheet then waits for the pager to hold, and resume, the fragment of the wanted type.
 */
package com.orange.omnis.universe

import android.content.DialogInterface
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.orange.myorange.R
import com.orange.myorange.freshProcess
import com.orange.myorange.waitFor
import com.orange.omnis.consent.didomi.DidomiConsentNoticeActivity
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.dashboard.DashboardFragment
import com.orange.omnis.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers

/** The app started to a visitor's dashboard: the splash played, the consent notice agreed. */
fun visitorDashboard(): MainActivity {
    freshProcess()
    StubServer.reset()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // the window shown, as the system tells it, for the splash's animation to play
    ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility",
        ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    // The notice is started for result once the splash has played. It is peeked in the wait and
    // only taken on the next line.
    waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val notice = shadowOf(activity).nextStartedActivityForResult
    val noticeActivity = Robolectric.buildActivity(DidomiConsentNoticeActivity::class.java, notice.intent).setup().get()
    // Agreeing is the positive button of the notice's alert dialog. The looper is idled so the
    // agreement is handled before the notice's result code is read.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Only the result code is passed back; no data intent.
    shadowOf(activity).receiveResult(notice.intent, shadowOf(noticeActivity).resultCode, null)
    waitFor { activity.supportFragmentManager.fragments.any { it is DashboardFragment } }
    return activity
}

/** The dashboard's sheet content of [type], once its sheet is there, turned to. */
fun <T : DashboardContentFragment> MainActivity.sheet(type: Class<T>): T {
    val pager = findViewById<ViewPager>(R.id.vp_contents)
    var position = -1
    // Scans each page's fragment for one of type. -1 means it isn't there yet, and the wait goes
    // on.
    waitFor { position = (0 until (pager.adapter?.count ?: 0)).indexOfFirst { type.isInstance((pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(it)) }; position >= 0 }
    pager.currentItem = position
    var content: T? = null
    // Waits until that page's fragment is resumed, so the caller gets a displayed sheet.
    waitFor { content = type.cast((pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(position)); content!!.isResumed }
    return content!!
}
