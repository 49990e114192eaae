/*
 * Drives the dashboard's ACE sheet and its detail screens under Robolectric. The first test waits
 * for the sheet's catalog texts, clicks the first row, and turns the intent the dashboard started
 * into a real AceCatalogPageActivity. The other two tests build AceCatalogItemWebViewActivity
 * straight from its buildIntent. Loads and starts happen asynchronously, so each check waits on a
 * condition through waitFor rather than reading at once. Every test ends in freshProcess, so no
 * test starts from the dashboard another one set up.
 */
package com.orange.omnis.universe.ace

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.universe.ace.ui.AceFragment
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.ace.ui.detail.AceCatalogItemWebViewActivity
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageActivity
import com.orange.omnis.universe.sheet
import com.orange.myorange.waitFor
import com.orange.omnis.universe.visitorDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The HELP catalog of the stand-in server as the dashboard's ACE sheet: a category opens its page;
 * a web link's screen loads its page.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class AceDashboardScreenTest {

    /**
     * Runs after every test, so process state left by one test is not what the next one starts
     * from.
     */
    @After
    fun end() = freshProcess()

    @Test
    fun theHelpSheetListsItsItemsAndACategoryOpensItsPage() {
        val activity = visitorDashboard()
        val ace = activity.sheet(AceFragment::class.java)
        // Waits until one expected text is shown before asserting on a second text from the same
        // sheet.
        waitFor { ace.requireView().shownTexts().contains("Moja linka") }
        assertTrue(ace.requireView().shownTexts().contains("Podmienky"))

        val items = ace.requireView().findViewById<RecyclerView>(R.id.rv_catalog_items)
        // The view holder at position 0 is the first catalog entry, and clicking it must start
        // AceCatalogPageActivity. findViewHolderForAdapterPosition returns a holder only for a row
        // that has been laid out, which the wait above made sure of.
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var page: Activity? = null
        waitFor {
            // nextStartedActivity removes the intent it returns, so each poll consumes one
            // recorded start. Only an intent naming AceCatalogPageActivity is built and set up as
            // a real activity. Any other intent is dropped, page stays null and polling goes on.
            page = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == AceCatalogPageActivity::class.java.name }
                ?.let { Robolectric.buildActivity(AceCatalogPageActivity::class.java, it).setup().get() }
            page != null
        }
        // The page activity must show texts of the category that was clicked.
        assertTrue(page!!.shownTexts().containsAll(listOf("Zavolajte na linku", "My Orange")))
    }

    @Test
    fun aWebLinkOpensItsPageInTheWebView() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The link carries only a URL. buildIntent also takes the title shown on the screen and a
        // false flag, passed as they stand.
        val link = AceLink("Terms", WebLinkType("https://example.org/terms"))
        val screen = Robolectric.buildActivity(AceCatalogItemWebViewActivity::class.java,
            AceCatalogItemWebViewActivity.buildIntent(app, link, "Podmienky", false)).setup().get()
        // Finds the WebView without knowing its id. The sequence starts with the decor view, and
        // each step replaces one level with all children of its ViewGroups. ifEmpty { null } ends
        // the sequence when a level has no children. flatten then visits every view breadth-first,
        // and first() throws if there is no WebView.
        val webView = generateSequence(listOf<View>(screen.window.decorView)) { views ->
            views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().first()
        // The load happens asynchronously, so the test waits until the shadow records a URL before
        // comparing it with the link's URL.
        waitFor { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://example.org/terms", shadowOf(webView).lastLoadedUrl)
        assertTrue("Podmienky" in screen.shownTexts())
    }

    @Test
    fun anIntentLinkToAnAppNotInstalledLeavesThePageOpen() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // as a device, which has no activity for the link
        shadowOf(app).checkActivities(true)
        // The screen is set up for a plain web link. The intent URL below reaches it later, as a
        // navigation inside the page.
        val screen = Robolectric.buildActivity(AceCatalogItemWebViewActivity::class.java, AceCatalogItemWebViewActivity.buildIntent(app,
            AceLink("Scan", WebLinkType("https://example.org/scan")), "Skenovanie", false)).setup().get()
        // A hand-built main-frame GET with a user gesture, like a tap inside the page, whose URL
        // uses the intent scheme.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("intent://scan/#Intent;scheme=zxing;package=com.google.zxing.client.android;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True from shouldOverrideUrlLoading means the WebView must not load the URL itself. With
        // no activity resolving the intent, the screen must still not be finishing.
        assertTrue(screen.webViewDelegate.shouldOverrideUrlLoading(WebView(screen), link))
        assertFalse(screen.isFinishing)
    }
}
