package com.orange.omnis.library.authentication.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import app.country.config.OskConfiguration
import com.orange.myorange.BaseOskApplication
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.ui.browser.browserAuthenticationModule
import com.orange.omnis.library.authentication.ui.hack.getHackAuthenticationModule
import com.orange.omnis.library.authentication.ui.implicit.implicitAuthenticationModule
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.main.ui.postLoginForm
import com.orange.omnis.main.ui.processLifecycle
import com.orange.omnis.main.ui.startToLogin
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubAuthentication
import com.orange.omnis.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The sign-in ways that the OSK app leaves out (its login screen offers the web login only):
 * the implicit and browser ways on the login screen beside the web login (the browser's login page
 * returns to the app through its deep link), and the hack way (the settings' developer entry,
 * hidden in OSK's production build, opens its login screen), against the stand-in server.
 */
@RunWith(StartRunner::class)
@Config(application = LoginWaysTest.App::class)
class LoginWaysTest {

    /** OSKApplication with the implicit, browser and hack ways configured and their modules. */
    class App : BaseOskApplication() {
        override val customConfiguration = OskConfiguration().apply {
            val web = authenticationConfiguration!!
            authenticationConfiguration = web.copy(
                type = (web.type as MultipleWaysAuthenticationJourneyType).copy(
                    implicitAuthenticationConfig = ImplicitAuthenticationConfig(),
                    browserAuthenticationConfig = BrowserAuthenticationConfig(loginUrl = LOGIN_URL)),
                hackAuthenticationConfig = HackAuthenticationConfig(ip = "10.0.0.1"))
        }
        override val kodeinModules = OSKApplication().kodeinModules +
            implicitAuthenticationModule + browserAuthenticationModule + getHackAuthenticationModule()
    }

    companion object {
        /** The operator's login page, which returns to the app's deep link that ends a browser sign-in. */
        val LOGIN_URL = "${StubServer.start()}login?returnUri=" + Uri.encode("exampleapp://authentication/success")
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private val loggedUser get() = (app as KodeinAware).kodein.direct.instance<UserService>().loggedUser.value

    @After
    fun end() = freshProcess()

    /** The device's network now goes through [transport] (a NetworkCapabilities.TRANSPORT_*). */
    private fun network(transport: Int) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * The visitor's start off the mobile network (wired: on the mobile network the app signs in
     * implicitly at its start, on Wi-Fi it says why not), to the login screen.
     */
    private fun startOffTheMobileNetwork() = network(NetworkCapabilities.TRANSPORT_ETHERNET).let { startToLogin() }
        .also { ShadowChoreographer.setPaused(true) }

    /**
     * The implicit way needs the mobile network: off it, it is refused with its message; on it, the
     * line the network identifies (the main line) signs in.
     */
    @Test
    fun theImplicitWaySignsInTheLineOfTheMobileNetwork() {
        val (_, login) = startOffTheMobileNetwork()
        login.findViewById<View>(R.id.bt_authentication_implicit).performClick()
        val refused = app.getString(R.string.error_implicit_need_mobile_connection)
        waitFor { refused in login.shownTexts() }
        assertTrue(login.shownTexts().toString(), refused in login.shownTexts())

        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        login.findViewById<View>(R.id.bt_authentication_implicit).performClick()
        waitFor { loggedUser != null }
        assertEquals(FlamingoLines.MAIN_MSISDN, loggedUser?.mainMsisdn)
    }

    /**
     * The browser way opens the operator's login page in the browser; the page's answer, the app's
     * deep link with a code, opened as Android opens it, signs the account's line in.
     */
    @Test
    fun theBrowserWaySignsInTheAccountOfTheLoginPage() {
        val (_, login) = startOffTheMobileNetwork()
        // the app is offline on a wired network: the code's exchange needs Wi-Fi
        network(NetworkCapabilities.TRANSPORT_WIFI)
        login.findViewById<View>(R.id.bt_authentication_browser).performClick()
        val browser = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val page = browser.data.toString()
        assertTrue(page, page.startsWith(LOGIN_URL))

        // the browser in front: the app in the background
        processLifecycle(Lifecycle.Event.ON_STOP)
        val answer = postLoginForm(page, StubAuthentication.SECOND_LOGIN, StubAuthentication.SECOND_PASSWORD)
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(answer.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = app.packageManager.resolveActivity(back, 0)?.activityInfo
        assertEquals(MainActivity::class.java.name, resolved?.name)
        // the link opens the app, which hands it to the deep link screen once its tasks have run
        val main = Robolectric.buildActivity(MainActivity::class.java, back.setClassName(app, resolved!!.name)).setup().get()
        processLifecycle(Lifecycle.Event.ON_START)
        main.opened(DeepLinkActivity::class.java)
        waitFor { loggedUser != null }
        assertEquals(StubAuthentication.SECOND_MSISDN, loggedUser?.mainMsisdn)
    }

    /**
     * The hack way sends the number typed in as the network gateway's headers: a line no account
     * owns is refused (unauthorized), an account's line signs in and is shown as signed in with.
     */
    @Test
    fun theHackWaySignsInTheLineTypedIn() {
        StubServer.reset()
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            LoginActivity.buildIntent(app, AuthenticationMode.HACK, true)).setup().get()
        fun enter(msisdn: String) {
            login.findViewById<View>(R.id.l_menu_enter_number).performClick()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<EditText>(R.id.et_number).setText(msisdn)
            sheet.findViewById<View>(R.id.bt_validate).performClick()
        }

        enter("0900999999")
        val refused = app.getString(R.string.error_unauthorized_user)
        waitFor { refused in login.shownTexts() }
        assertTrue(login.shownTexts().toString(), refused in login.shownTexts())
        assertNull(loggedUser)

        enter(StubAuthentication.SECOND_MSISDN)
        waitFor { loggedUser != null }
        assertEquals(StubAuthentication.SECOND_MSISDN, loggedUser?.mainMsisdn)
        waitFor { login.findViewById<View>(R.id.tv_authenticated_with).isShown }
        assertTrue(login.findViewById<View>(R.id.tv_authenticated_with).isShown)
    }
}
