package com.orange.omnis.lockscreen

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.omnis.lockscreen.contract.LockscreenFeature
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.model.PinCodeConfig
import com.orange.omnis.lockscreen.module.getLockscreenModule
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinEnterFragmentViewModel
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The lock screen as the app's Kodein module builds it (storages on encrypted preferences): a PIN
 * set up through PinActivity's set-up view model is kept and locks the app, and the unlock screen's
 * view model refuses a wrong PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockscreenModuleTest {

    // digits typed faster than the real DelayProvider's digitTypedDelay are dropped
    private val DIGIT_PAUSE_MS = 200L

    @Test
    fun aPinSetUpThroughTheModuleLocksTheAppAndAWrongPinIsRefused() {
        FakeAndroidKeyStore.install()
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("is_lockscreen_enabled" to "true"))
        FirebaseRemoteConfig.getInstance().activate()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val kodein = Kodein {
            bind<Context>() with instance(app)
            bind<Application>() with instance(app)
            import(getLockscreenModule())
        }
        val feature = kodein.direct.instance<LockscreenFeature>()
        assertFalse(feature.isLockscreenEnabled)

        val setup = kodein.direct.instance<PinViewState, PinSetupFragmentViewModel>(arg = PinViewState.SETUP)
        ShadowLooper.idleMainLooper()
        setup.onSetupContinueButtonClick()
        repeat(2) {
            "2468".forEach { digit -> setup.onDigitTyped(digit.toString()); Thread.sleep(DIGIT_PAUSE_MS) }
            ShadowLooper.idleMainLooper(PinCodeConfig.default.wrongPinClearTime, TimeUnit.MILLISECONDS)
        }
        assertTrue(feature.isLockscreenEnabled)

        val pinCodeManager = kodein.direct.instance<PinCodeManager>()
        pinCodeManager.onEnterForeground()
        assertEquals(true, pinCodeManager.showPinUnlock.value)

        val unlock = kodein.direct.instance<PinEnterFragmentViewModel>()
        val wrong = mutableListOf<Boolean>().also { list -> unlock.isWrongPinLiveData.observeForever { list += it } }
        "1357".forEach { unlock.onDigitTyped(it.toString()); Thread.sleep(DIGIT_PAUSE_MS) }
        ShadowLooper.idleMainLooper(PinCodeConfig.default.wrongPinClearTime, TimeUnit.MILLISECONDS)
        assertEquals(true, wrong.lastOrNull())
        assertEquals(true, pinCodeManager.showPinUnlock.value)
    }
}
