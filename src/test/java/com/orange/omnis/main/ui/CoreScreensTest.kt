package com.orange.omnis.main.ui

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.allViews
import com.orange.myorange.freshProcess
import com.orange.myorange.waitFor
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.messages.MessagesActivity
import com.orange.omnis.main.ui.sidemenu.SupportMenuItem
import com.orange.omnis.main.ui.support.SupportActivity
import com.orange.omnis.service.NoMobileServiceImpl
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.navigation.UrlWebViewActivity
import com.orange.omnis.universe.visitorDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The core screens: the messages screen, opened by the dashboard's toolbar button; the support
 * screen, which the OSK configuration lists nowhere, opened by its own entry; the web page of a web
 * link.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class CoreScreensTest {

    @After
    fun end() = freshProcess()

    /** The toolbar's messages button opens the messages screen, which lists no item (OSK configures none). */
    @Test
    fun theToolbarButtonOpensTheMessagesScreen() {
        val main = visitorDashboard()
        val toolbar = main.findViewById<ViewGroup>(R.id.layout_toolbar_menu_items_container)
        // the item's click is bound when its view is attached and its binding runs
        waitFor { (toolbar.getChildAt(0) as? ViewGroup)?.getChildAt(0)?.hasOnClickListeners() == true }
        (toolbar.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val messages = main.opened(MessagesActivity::class.java)
        assertEquals(0, messages.findViewById<RecyclerView>(R.id.rv_messaging_items).adapter!!.itemCount)
    }

    /** The support screen, as the side menu's support item opens it: its menu lists no item (OSK configures none). */
    @Test
    fun theSupportItemOpensTheSupportScreen() {
        val support = Robolectric.buildActivity(SupportActivity::class.java,
            SupportMenuItem().getIntent(RuntimeEnvironment.getApplication(), Bundle())).setup().get()
        assertEquals(0, support.findViewById<RecyclerView>(R.id.rv_support_menu).adapter!!.itemCount)
    }

    /** A web link opens its page in the app's web view. */
    @Test
    fun aWebLinkOpensItsPageInTheWebView() {
        val main = visitorDashboard()
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java,
            DeepLinkActivity.buildIntent(main, "exampleapp://weblink_https://www.example.sk/offers")).setup().get()
        val page = deepLink.opened(UrlWebViewActivity::class.java)
        val webView = page.window.decorView.allViews().filterIsInstance<WebView>().single()
        assertEquals("https://www.example.sk/offers", shadowOf(webView).lastLoadedUrl)
    }

    /** The store page of an app that is not installed, with no store app either, opens in the browser. */
    @Test
    fun aMissingAppOpensItsStoreWebPage() {
        val app = RuntimeEnvironment.getApplication()
        val playStore = object : OmnisMobileService by NoMobileServiceImpl() {
            override val marketPlaceUrl = "https://play.google.com/store/apps/details?id=%s"
            override val marketPlaceUrlAppIdQueryParameter = "id"
        }
        NavigationController(app, playStore, null).launchAppOrMarketPlace("com.example.absent")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.absent", shadowOf(app).nextStartedActivity.dataString)
    }
}
