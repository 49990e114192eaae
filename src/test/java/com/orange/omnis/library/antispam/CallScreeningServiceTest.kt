package com.orange.omnis.library.antispam

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telecom.Call
import android.telecom.CallScreeningService
import com.orange.myorange.OSKApplication
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.domain.AntispamThirdPartyService
import com.orange.omnis.library.antispam.ui.call.CallScreeningServiceImpl
import com.orange.omnis.main.ui.until
import com.orange.omnis.stubserver.StubServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The antispam SDK on the stand-in antispam server, as the app's antispam configuration would set it. */
internal fun antispamOnStubServer(context: Context) {
    StubServer.reset()
    AntispamThirdPartyService(AntispamConfiguration(antispamAppName = "myorange", antispamAppSuffix = "-test",
        antispamServerAddress = StubServer.start(), antispamServerToken = "token")).init(context)
}

/**
 * The system's screening of an incoming call from [number]: it binds the app's call screening
 * service and hands it the call; the answer is (disallowed, rejected), null when none came.
 */
internal fun screenIncomingCall(number: String): Pair<Boolean, Boolean>? {
    val binder = Robolectric.setupService(CallScreeningServiceImpl::class.java).onBind(Intent(CallScreeningService.SERVICE_INTERFACE))
    val adapterType = Class.forName("com.android.internal.telecom.ICallScreeningAdapter")
    var response: Any? = null
    val adapter = Proxy.newProxyInstance(adapterType.classLoader, arrayOf(adapterType)) { _, method, args ->
        if (method.name == "onScreeningResponse") response = args[2]
        null
    }
    val call = Class.forName("android.telecom.ParcelableCall\$ParcelableCallBuilder").getConstructor().newInstance()
    ReflectionHelpers.callInstanceMethod<Any>(call, "setId", ClassParameter.from(String::class.java, "call $number"))
    ReflectionHelpers.callInstanceMethod<Any>(call, "setHandle", ClassParameter.from(Uri::class.java, Uri.fromParts("tel", number, null)))
    ReflectionHelpers.callInstanceMethod<Any>(call, "setConferenceableCallIds", ClassParameter.from(List::class.java, emptyList<String>()))
    ReflectionHelpers.callInstanceMethod<Any>(call, "setCallDirection", ClassParameter.from(Int::class.javaPrimitiveType, Call.Details.DIRECTION_INCOMING))
    val parcelableCall = ReflectionHelpers.callInstanceMethod<Any>(call, "createParcelableCall")
    Class.forName("com.android.internal.telecom.ICallScreeningService").getMethod("screenCall", adapterType, parcelableCall.javaClass).invoke(binder, adapter, parcelableCall)
    // the looper's clock stays still: the screening's timeout does not run out before the server answers
    until { ShadowLooper.idleMainLooper(); response != null }
    return response?.let { ReflectionHelpers.callInstanceMethod<Boolean>(it, "shouldDisallowCall") to ReflectionHelpers.callInstanceMethod<Boolean>(it, "shouldRejectCall") }
}

/**
 * The call screening service, as the system hands it an incoming call: with antispam on and the
 * malicious calls blocked in its settings, a call from a number the stand-in server knows as a scam
 * is refused; a telemarketing one (not blocked) and an unknown one are let through.
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class)
class CallScreeningServiceTest {

    @After
    fun end() = freshProcess()

    @Test
    fun aScamCallIsRefusedAsTheSettingsSayAndAnUnknownOneLetThrough() {
        val app = RuntimeEnvironment.getApplication()
        antispamOnStubServer(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
        val antispam = app.kodein.direct.instance<AntispamService>()
        antispam.enableAntispam(app, true)
        antispam.updateAntispamMaliciousCallsBlocked(true)

        assertEquals(true to true, screenIncomingCall("+33170000001"))
        assertEquals(false to false, screenIncomingCall("+33170000002"))
        assertEquals(false to false, screenIncomingCall("+33170000099"))
    }
}
