/*
 * Checks that push notifications written through the notification DAO reach the messages view
 * model's pushNotifications LiveData newest first, with other notification types left out. It also
 * checks that marking one as read still updates its stored row when the view model's scope is
 * cancelled right after. Both tests take the DAO and the view model from the application's Kodein
 * container and insert rows inside runBlocking. They then observe forever and poll, idling the
 * main looper between short sleeps until the expected list appears or the rounds run out.
 */
package com.orange.omnis.main.ui.messages

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.core.OmnisApplication
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationDao
import com.orange.omnis.notifications.database.NotificationDbo
import java.util.Date
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The messages centre's push notifications, as the core module builds them: stored in the
 * notifications database (Room) and listed by the messages view model, newest first, push
 * notifications only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushNotificationsTest.App::class)
class PushNotificationsTest {

    class App : OmnisApplication() {
        override val kodeinModules = emptyList<Kodein.Module>()
    }

    @Test
    fun storedPushNotificationsAreListedNewestFirst() {
        val kodein = ApplicationProvider.getApplicationContext<App>().kodein.direct
        val dao: NotificationDao = kodein.instance()
        runBlocking {
            // The third row takes the first enum value that is not PUSH_NOTIFICATION, so the list
            // must leave it out. Dates of 1 000 and 2 000 ms order the two push rows, so newest
            // first means "newer" before "older".
            dao.insert(arrayOf(
                NotificationDbo(NotificationType.PUSH_NOTIFICATION, title = "older", date = Date(1_000)),
                NotificationDbo(NotificationType.PUSH_NOTIFICATION, title = "newer", date = Date(2_000)),
                NotificationDbo(NotificationType.values().first { it != NotificationType.PUSH_NOTIFICATION }, title = "other")
            ))
        }
        val viewModel: MessagesViewModel = kodein.instance(tag = MessagesViewModel::class.java.name)
        var titles: List<String?>? = null
        // observeForever needs no lifecycle owner; its callback runs when the main looper is idled
        // below.
        viewModel.pushNotifications.observeForever { titles = it.map { notification -> notification.title } }
        // Up to 100 rounds of idle plus 20 ms sleep. Polling stops once exactly two titles arrive;
        // if a third row leaked in, the loop runs out and the assertion fails.
        repeat(100) {
            if (titles?.size != 2) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertEquals(listOf("newer", "older"), titles)
    }

    /** A tapped notification with a link finishes its screen at once: it stays stored, read. */
    @Test
    fun aNotificationMarkedReadAsItsScreenCloses() {
        val kodein = ApplicationProvider.getApplicationContext<App>().kodein.direct
        val dao: NotificationDao = kodein.instance()
        runBlocking {
            dao.insert(arrayOf(NotificationDbo(NotificationType.PUSH_NOTIFICATION, title = "tapped", deepLinkUrl = "https://example.com")))
        }
        val viewModel: MessagesViewModel = kodein.instance(tag = MessagesViewModel::class.java.name)
        var shown: List<NotificationDbo>? = null
        viewModel.pushNotifications.observeForever { shown = it.filter { notification -> notification.title == "tapped" } }
        repeat(100) {
            if (shown.isNullOrEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        // single() requires exactly one "tapped" row to have been observed.
        viewModel.markPushNotificationAsRead(shown!!.single())
        // Cancelling after a 500 ms pause models the screen closing soon after the tap; the check
        // below then needs the row read despite the cancellation.
        Thread.sleep(500)
        // the screen finishes: its view model is cleared
        viewModel.viewModelScope.cancel()
        repeat(100) {
            // A missing row or one still unread both give a value other than false, so polling
            // continues in either case.
            if (shown?.singleOrNull()?.isUnread != false) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // listOf(false) also asserts that exactly one "tapped" row is still stored.
        assertEquals(listOf(false), shown?.map { it.isUnread })
    }
}
