package com.orange.omnis.main.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.myorange.R
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.omnis.consent.didomi.DidomiConsentNoticeActivity
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationActivity
import com.orange.omnis.main.ui.dashboard.DashboardFragment
import com.orange.omnis.main.ui.settings.SettingsActivity
import com.orange.omnis.main.ui.sidemenu.SideMenuFragment
import com.orange.omnis.main.ui.splash.SplashFragment
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubAuthentication
import com.orange.omnis.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

// The start's steps that tests of screens behind it share: from the app's start to the login
// screen, a sign-in there, and the screens that a screen opens.

/** The screen of [type] that this one started (for a result or not), created from its intent. */
internal fun <T : Activity> Activity.opened(type: Class<T>): T = openedController(type).get()

internal fun <T : Activity> Activity.openedController(type: Class<T>): ActivityController<T> {
    var intent: Intent? = null
    until {
        looper.idleFor(Duration.ofMillis(100))
        intent = generateSequence { shadowOf(this).nextStartedActivityForResult?.intent ?: shadowOf(this).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }
        intent != null
    }
    assertNotNull("${type.simpleName} was not started", intent)
    return Robolectric.buildActivity(type, intent).setup().also { looper.idle() }
}

/**
 * From the start to the dashboard of the line [msisdn] that signs in on the operator's login page,
 * its main offer on the server changed by [offer] first.
 */
internal fun signIn(
    login: String = StubAuthentication.MAIN_LOGIN,
    password: String = StubAuthentication.MAIN_PASSWORD,
    msisdn: String = FlamingoLines.MAIN_MSISDN,
    offer: JSONObject.() -> Unit = {}
): MainActivity {
    val (activity, loginActivity) = startToLogin()
    FlamingoLines.line(msisdn).getJSONObject("heldTelcoMainOffer").offer()
    // the plan card's two-style text sets its text while drawing, so frames never stop: they
    // run as the looper's clock is moved on
    ShadowChoreographer.setPaused(true)
    signInOnLoginPage(activity, loginActivity, login, password, msisdn)
    return activity
}

/** The operator's login [page] (its URL) answered as a browser sends its form: the answer's Location goes back to the app. */
internal fun postLoginForm(page: String, login: String, password: String): HttpURLConnection {
    val form = URL(page.substringBefore('?')).openConnection() as HttpURLConnection
    form.instanceFollowRedirects = false
    form.requestMethod = "POST"
    form.doOutput = true
    form.outputStream.use {
        it.write(("login=$login&password=$password" +
            "&returnUri=${Uri.encode(Uri.parse(page).getQueryParameter("returnUri"))}").toByteArray())
    }
    return form
}

/** The login screen's web login with [login] and [password], until the dashboard shows the line [msisdn]. */
internal fun signInOnLoginPage(activity: MainActivity, loginActivity: LoginActivity, login: String, password: String, msisdn: String) {
    loginActivity.findViewById<View>(R.id.bt_authentication_start).performClick()
    val webController = loginActivity.openedController(WebViewAuthenticationActivity::class.java)
    val webActivity = webController.get()
    val webView = generateSequence(listOf<View>(webActivity.window.decorView)) { views ->
        views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
    }.flatten().filterIsInstance<WebView>().first()

    // the browser's part: the login form sent, its session cookie kept, its redirect followed
    val page = shadowOf(webView).lastLoadedUrl
    val form = postLoginForm(page, login, password)
    form.headerFields["Set-Cookie"]?.forEach { CookieManager.getInstance().setCookie(page, it) }
    val redirect = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(form.getHeaderField("Location"))
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)

    until { looper.idleFor(Duration.ofMillis(100)); webActivity.isFinishing && activity.shownTexts().contains(msisdn) }
    assertTrue(webActivity.isFinishing)
    // gone, as the system destroys a finished screen
    webController.pause().stop().destroy()
}

internal val looper get() = shadowOf(Looper.getMainLooper())

/** The app's process goes through [event] (ON_STOP: to the background, ON_START: back), as its lifecycle tells it. */
internal fun processLifecycle(event: Lifecycle.Event) {
    (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
    looper.idle()
}

/**
 * Tells the window of [activity] that the app shows, as a device does. Robolectric never does:
 * without this its views stay hidden and the splash's animation, whose end closes the splash, does not play.
 */
internal fun appShows(activity: Activity) {
    ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility",
        ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
}

/** From the start to the login screen that the dashboard's sign-in button opens. */
internal fun startToLogin(): Pair<MainActivity, LoginActivity> {
    freshProcess()
    StubServer.reset()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    appShows(activity)
    assertTrue(fragments(activity).any { it is SplashFragment })
    // the animation loads on a worker thread, then plays in the looper's time
    until { looper.idleFor(Duration.ofMillis(100)); shadowOf(activity).peekNextStartedActivityForResult() != null }

    // First start: the consent notice, answered on its own screen
    val notice = shadowOf(activity).nextStartedActivityForResult
    assertEquals(DidomiConsentNoticeActivity::class.java.name, notice.intent.component?.className)
    val noticeActivity = Robolectric.buildActivity(DidomiConsentNoticeActivity::class.java, notice.intent).setup().get()
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    looper.idle()
    assertTrue(noticeActivity.isFinishing)
    shadowOf(activity).receiveResult(notice.intent, shadowOf(noticeActivity).resultCode, null)

    // The dashboard of a visitor: the prospect page with its sign-in button
    until { looper.idleFor(Duration.ofMillis(100)); fragments(activity).any { it is DashboardFragment } }
    val signIn = activity.findViewById<TextView>(R.id.btn_sign_in)
    assertEquals(activity.getString(R.string.prospect_sign_in), signIn.text)

    // Sign in: the login screen offers the operator's web login
    signIn.performClick()
    return activity to activity.opened(LoginActivity::class.java)
}

/**
 * The side menu's list of entries, turned to as a user does: the small logo of the welcome sheet
 * turns the dashboard to the side menu's sheet.
 */
internal fun MainActivity.sideMenu(): RecyclerView {
    findViewById<View>(R.id.iv_small_logo).performClick()
    val menu = { fragments(this).filterIsInstance<SideMenuFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_side_menu) }
    until { looper.idleFor(Duration.ofMillis(100)); (menu()?.childCount ?: 0) > 0 }
    return menu()!!
}

/** The settings screen that the side menu's settings entry opens. */
internal fun MainActivity.openSettings(): SettingsActivity {
    sideMenu().clickRow(getString(R.string.side_menu_settings))
    return opened(SettingsActivity::class.java)
}

/** Clicks the row of this list that shows [text], once it is laid out. */
internal fun RecyclerView.clickRow(text: String) {
    val row = { (0 until childCount).map(::getChildAt).firstOrNull { text in it.shownTexts() } }
    until { looper.idleFor(Duration.ofMillis(100)); row() != null }
    row()!!.performClick()
}

internal fun until(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(10)
}

internal fun fragments(activity: MainActivity) =
    activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
