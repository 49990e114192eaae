package com.orange.omnis.library.authentication.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.country.config.OskConfiguration
import com.orange.myorange.BaseOskApplication
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.allViews
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.ui.credentials.CredentialsAuthenticationActivity
import com.orange.omnis.library.authentication.ui.credentials.biometry.BiometricAuthenticationSettingsActivity
import com.orange.omnis.library.authentication.ui.credentials.biometry.BiometricAuthenticationSettingsMenuItem
import com.orange.omnis.library.authentication.ui.credentials.credentialsAuthenticationModule
import com.orange.omnis.library.authentication.ui.mobileconnect.MobileConnectAuthenticationActivity
import com.orange.omnis.library.authentication.ui.mobileconnect.MobileConnectAuthenticationUrlNotFoundError
import com.orange.omnis.library.authentication.ui.mobileconnect.MobileConnectAuthenticationWay
import com.orange.omnis.library.authentication.ui.mobileconnect.mobileConnectAuthenticationModule
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubAuthentication
import com.orange.omnis.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The sign-in screens that the OSK app does not offer (its login screen offers the web login only,
 * and OSKApplication leaves out their modules), opened with their own intents in the OSK app with
 * their modules added: the password sign-in against the stand-in server, the biometric sign-in
 * settings of a password account, and the Mobile Connect sign-in, for which OSK has no URL.
 */
@RunWith(StartRunner::class)
@Config(application = LoginScreensTest.App::class)
class LoginScreensTest {

    /** OSKApplication's configuration and modules, with the password and Mobile Connect sign-in modules. */
    class App : BaseOskApplication() {
        override val customConfiguration = OskConfiguration()
        override val kodeinModules = OSKApplication().kodeinModules + credentialsAuthenticationModule + mobileConnectAuthenticationModule
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() = StubServer.reset()

    @After
    fun end() = freshProcess()

    /** The password screen, as the password way opens it, its login and [password] typed in and sent. */
    private fun signIn(password: String): CredentialsAuthenticationActivity {
        val screen = Robolectric.buildActivity(CredentialsAuthenticationActivity::class.java,
            CredentialsAuthenticationActivity.buildIntent(app, false)).setup().get()
        screen.findViewById<EditText>(R.id.et_login).setText(StubAuthentication.MAIN_LOGIN)
        screen.findViewById<EditText>(R.id.et_password).setText(password)
        val start = app.getString(R.string.dashboard_sign_in)
        screen.window.decorView.allViews().filterIsInstance<Button>().single { it.text == start }.performClick()
        return screen
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val screen = signIn("wrong")
        val refused = app.getString(R.string.authentication_credentials_unauthorized_error)
        waitFor { refused in screen.shownTexts() }
        assertTrue(screen.shownTexts().toString(), refused in screen.shownTexts())
        assertFalse(screen.isFinishing)
    }

    /**
     * The right password signs the account's line in (the screen then closes once the dashboard,
     * not built here, is ready); the biometric settings item, shown to a password account, then
     * opens its screen, where biometry is off.
     */
    @Test
    fun theRightPasswordSignsInAndOffersTheBiometricSettings() {
        val userService = (app as KodeinAware).kodein.direct.instance<UserService>()
        signIn(StubAuthentication.MAIN_PASSWORD)
        waitFor { userService.loggedUser.value != null }
        assertEquals(FlamingoLines.MAIN_MSISDN, userService.loggedUser.value?.mainMsisdn)

        val item = BiometricAuthenticationSettingsMenuItem()
        assertTrue(item.isVisible(app))
        val settings = Robolectric.buildActivity(BiometricAuthenticationSettingsActivity::class.java, item.getIntent(app, Bundle())).setup().get()
        val biometry = settings.findViewById<SwitchCompat>(R.id.sw_biometry_preferences)
        assertTrue(biometry.isShown)
        assertFalse(biometry.isChecked)
    }

    /** The Mobile Connect screen, as its way starts it, closes at once: OSK configures no URL for it. */
    @Test
    fun theMobileConnectScreenClosesWithTheUrlNotFoundError() {
        val way = (app as KodeinAware).kodein.direct.instance<MobileConnectAuthenticationWay>()
        val errors = mutableListOf<OmnisError?>()
        way.loginError.observeForever { errors += it }
        val screen = Robolectric.buildActivity(MobileConnectAuthenticationActivity::class.java,
            Intent(app, MobileConnectAuthenticationActivity::class.java)).setup().get()
        assertTrue(screen.isFinishing)
        assertTrue(errors.toString(), errors.any { it is MobileConnectAuthenticationUrlNotFoundError })
    }
}
