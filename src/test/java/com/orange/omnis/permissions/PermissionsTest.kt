/*
 * Exercises the Permissions builder on a FragmentActivity under Robolectric. The chain is init,
 * then permissions, optionally explainReasonBeforeRequest and onExplainRequestReason, and finally
 * request. The request callback gets an all-granted flag, the granted list and the denied list.
 * Grants are set through the application's shadow before the request starts.
 */
package com.orange.omnis.permissions

import android.Manifest
import android.app.Application
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The permission request's rules: granted permissions end it at once, and with
 * explainReasonBeforeRequest the reason of the missing ones is asked for before the system is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsTest {

    /**
     * JUnit makes a new test instance for every test method, so each test gets its own fresh
     * activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun grantedPermissionsEndTheRequestAtOnce() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        var outcome: Triple<Boolean, List<String>, List<String>>? = null

        Permissions.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList -> outcome = Triple(allGranted, grantedList, deniedList) }

        // outcome is already set when request returns, so with every permission granted the
        // callback runs synchronously.
        assertEquals(Triple(true, listOf(Manifest.permission.CAMERA), emptyList<String>()), outcome)
    }

    @Test
    fun theReasonIsExplainedBeforeAskingForMissingOnes() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        var explained: List<String>? = null
        var outcome: Boolean? = null

        Permissions.init(activity)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { _, deniedList -> explained = deniedList }
            .request { allGranted, _, _ -> outcome = allGranted }

        // Only the missing READ_CONTACTS reaches the explanation, and the request callback has not
        // run: the explanation comes first and nothing answers it here.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), explained)
        assertEquals(null, outcome)
    }
}
