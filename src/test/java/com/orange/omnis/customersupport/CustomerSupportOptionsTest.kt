/*
 * Checks that customer support options go from a Remote Config value, through
 * FirebaseRemoteConfigManager, to the first list emitted by CustomerSupportRepositoryImpl. It
 * covers a well-formed JSON array and an unparseable value.
 */
package com.orange.omnis.customersupport

import android.app.Application
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.omnis.customersupport.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.customersupport.domain.repository.CustomerSupportRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The customer support screen's options: read from Remote Config (the stand-in) by the manager and
 * handed on by the repository; an unreadable value gives no options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerSupportOptionsTest {

    /**
     * The remote value is set before the manager is built, and the main looper is idled before the
     * flow is collected. That way anything the manager queued on the main thread while being
     * constructed has run before first() takes the repository's first list.
     */
    private fun options(remoteValue: String) = runBlocking {
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("customer_support_options_v2" to remoteValue))
        val repository = CustomerSupportRepositoryImpl(FirebaseRemoteConfigManager())
        shadowOf(Looper.getMainLooper()).idle()
        repository.customerSupportOptions.first()
    }

    @Test
    fun readsTheOptionsOfRemoteConfig() {
        // A single chat option with ctaAnalyticsTag explicitly null; the assertions show the null
        // is accepted and the other fields are mapped through.
        val options = options(
            """[{"type":"chat","title":{"sk":"Chat","en":"Chat"},"ctaAnalyticsTag":null,"urlAnalyticsTag":"chat_url",
               "workingHours":{"en":"8-20"},"description":{"en":"Write to us"},"logo":"https://logo","sideColor":"#FF7900",
               "actionButtonTitle":{"en":"Open"},"urlToOpen":"https://chat"}]"""
        )

        assertEquals(listOf("chat"), options.map { it.type })
        assertEquals("Write to us", options.single().description.en)
        assertEquals("https://chat", options.single().urlToOpen)
    }

    @Test
    fun anUnreadableValueGivesNoOptions() {
        // Malformed JSON gives an empty list rather than an exception escaping from the flow.
        assertEquals(emptyList<Any>(), options("{not json"))
    }
}
