package com.orange.omnis.library.versioning.ui

import android.view.View
import android.widget.TextView
import app.country.config.OskConfiguration
import com.orange.myorange.BaseOskApplication
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.freshProcess
import com.orange.omnis.eden.edenModule
import com.orange.omnis.library.versioning.versioningModule
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.ui.startuptasks.startupIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The versioning check at the start, in the OSK app with the versioning module and the Eden back
 * end that it asks added (OSK's module list leaves both out): an update the server offers is shown, and once the user asks never to be
 * asked again, the next start offers none.
 */
@RunWith(StartRunner::class)
@Config(application = VersioningScreenTest.App::class)
class VersioningScreenTest {

    /** OSKApplication's configuration and modules, with the versioning and Eden modules. */
    class App : BaseOskApplication() {
        override val customConfiguration = OskConfiguration()
        override val kodeinModules = OSKApplication().kodeinModules + edenModule + versioningModule
    }

    @Before
    fun server() = StubServer.reset()

    @After
    fun end() = freshProcess()

    @Test
    fun anOfferedUpdateRefusedForeverIsNotOfferedAgain() {
        StubServer.state.versioningState = "2"
        val screen = Robolectric.buildActivity(VersioningActivity::class.java, startupIntent<VersioningStartupTask>()!!).setup().get()
        assertEquals(screen.getString(R.string.versioning_propose_title), screen.findViewById<TextView>(R.id.tv_versioning_title).text.toString())
        screen.findViewById<View>(R.id.bt_never_ask).performClick()
        assertTrue(screen.isFinishing)
        assertNull(startupIntent<VersioningStartupTask>())
    }
}
