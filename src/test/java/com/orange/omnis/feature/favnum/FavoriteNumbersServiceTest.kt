/*
 * Runs the favourite numbers service against a local HTTP server and reads back its results. Each
 * test gets a service from service(), whose API client, repository and user service all point at
 * one URL. It then drives the service's callback calls through await. groups() reads the line's
 * lists keyed by role, "master" or "member", so each step can be checked on the next read. One
 * test maps a DTO with no server at all. Another serves its own lists from a MockWebServer, so it
 * can inspect the JSON order posted for a delete.
 */
package com.orange.omnis.feature.favnum

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.feature.favnum.data.flamingo.FavoriteNumbersRepositoryImpl
import com.orange.omnis.feature.favnum.data.flamingo.PreferredNumberMapperImpl
import com.orange.omnis.feature.favnum.data.flamingo.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.flamingo.api.PreferredNumbersOptionsDto
import com.orange.omnis.feature.favnum.data.flamingo.api.PriceRangeLevelsDto
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersService
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersServiceImpl
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.contact.data.ContactFetcher
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.ui.PhoneNumberFormatter
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The favourite numbers job's data: the line's lists read from Flamingo's preferred numbers API (the
 * stand-in server), a number added (listed on the next read), added twice (refused), the line
 * leaving a list it is a member of, a list whose places are all free (one price level), and a
 * fixed-line number of the line's list deleted as such while the line is also a member of another list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteNumbersServiceTest {

    /**
     * The Robolectric application context: the connectivity service, the shared preferences and
     * the contact fetcher all come from it.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every call in these tests names this line, and the signed-in user's main number is set to
     * the same value.
     */
    private val msisdn = FlamingoLines.MAIN_MSISDN

    /**
     * The default argument starts the shared stub server only when no URL is given, but the reset
     * below always runs. Lists changed by an earlier test, such as an added number or a group
     * left, therefore do not carry over.
     */
    private fun service(url: String = StubServer.start()): FavoriteNumbersService {
        StubServer.reset()
        // The shadowed active network gets the cellular transport, so the NetworkManager built
        // from this context reads a network with a transport when the client asks.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val client = ApiHttpClient(context, ApiHttpClientConfig(url), networkManager = NetworkManager(context))
        // User data lives in a private preferences file used only by this test class.
        val userService = UserServiceImpl(UserPreferences(context.getSharedPreferences("favnum-test", Context.MODE_PRIVATE)), null)
        // Logs in a user whose main number is msisdn; the empty lambda drops the completion
        // callback.
        userService.updateLoggedUser(User(id = "u1", mainMsisdn = msisdn)) {}
        // The same client builds both API interfaces, so every request of the repository, direct
        // or through FlamingoRepository, goes to url.
        val repository = FavoriteNumbersRepositoryImpl(
            context, FlamingoRepository(client.buildApi(FlamingoApi::class.java), emptyList()),
            client.buildApi(FavoriteNumbersApi::class.java), userService, ContactFetcher(context), PhoneNumberFormatter(false)
        )
        return FavoriteNumbersServiceImpl(repository, userService, null, emptyList())
    }

    /** Waits for a callback that may come on the main looper. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        // Collects every value the callback delivers; only the first is returned.
        val results = mutableListOf<T>()
        // A callback that fires synchronously fills results before the loop, which is then
        // skipped.
        call { results += it }
        // Polls for at most 10_000 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs callbacks posted to it; the short sleep gives background
            // work time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the deadline passes with no result, first() throws NoSuchElementException and the
        // test fails.
        return results.first()
    }

    /**
     * getOrThrow rethrows a failed fetch. getValue then throws if a role key is absent, rather
     * than returning null.
     */
    private fun FavoriteNumbersService.groups() = await<Result<Map<String, List<Group>>>> { fetchGroups(msisdn, it) }.getOrThrow()

    @Test
    fun anAddedNumberIsListedNextTime() {
        val service = service()
        // The server's initial data gives the line one owned list of three slots. The first two
        // slots have a null price, the third costs "1.5 EUR", and none holds a number yet.
        val master = service.groups().getValue("master").single()
        assertEquals(listOf(null, null, "1.5 EUR"), master.slots.map { it.slotPrice() })
        assertTrue(master.slots.none { it.isNumberSlot() })

        // The add succeeds, and the next read shows the number as the label of the only
        // NumberSlot.
        assertTrue(await<Result<Unit>> { service.addNumber(msisdn, "0911222333", master, it) }.isSuccess)
        val numbers = service.groups().getValue("master").single().slots.filterIsInstance<Slot.NumberSlot>()
        assertEquals(listOf("0911222333"), numbers.map { it.label })

        // The same number is added again through the same master group and must fail with an
        // OmnisError. The exception's text is the assertion message, so a wrong failure shows what
        // it was.
        val again = await<Result<Unit>> { service.addNumber(msisdn, "0911222333", master, it) }
        assertTrue(again.exceptionOrNull().toString(), again.exceptionOrNull() is OmnisError)
    }

    @Test
    fun theLineLeavesAListOfAnotherLine() {
        val service = service()
        // The line is a member of exactly one other list, whose only slot is the line itself.
        val member = service.groups().getValue("member").single()
        assertTrue(member.slots.single().isSlotMe())

        assertTrue(await<Result<Unit>> { service.leaveGroup(msisdn, member, it) }.isSuccess)
        // After leaving, the "member" key is still present and maps to an empty list, so getValue
        // does not throw.
        assertEquals(emptyList<Group>(), service.groups().getValue("member"))
    }

    @Test
    fun aListWhosePlacesAreAllFreeHasNoPrice() {
        // Mapped with no server: an option whose only price level is 0.0 in EUR gives a group with
        // 2 free places and a null price rather than a zero one.
        val option = PreferredNumbersOptionsDto("favnum-1", "owner", "Favourite numbers", null, 2, null,
            listOf(PriceRangeLevelsDto(1, 2, 0.0f, "EUR")), emptyList())
        val group = PreferredNumberMapperImpl().mapFromFlamingoUserGroups(listOf(option)).single()
        assertEquals(2, group.nTotalFree)
        assertNull(group.price)
    }

    @Test
    fun aFixedLineNumberIsDeletedAsAFixedLineNumberWhenTheLineIsAlsoAMemberOfAnotherList() {
        // A fixed-line number, sent with the identifier type "fixedLineNumber" rather than the
        // "msisdn" type of the other list.
        val fixedLine = "0232456789"
        // Builds one option object with an id, a role, room for 3 members and one active preferred
        // number whose identifier has a value and a type.
        val option = { id: String, role: String, number: String, type: String ->
            """{"id":"$id","identifierRole":"$role","maxQuantityOfAvailableMembers":3,""" +
                """"preferredNumbers":[{"identifier":{"value":"$number","type":"$type"},"state":"active"}]}"""
        }
        val server = MockWebServer()
        // Each GET returns two options: "own-list", which the line owns and which holds the
        // fixed-line number, and "other-list", where the line is a member. Every other request
        // gets an empty default response.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.method == "GET") {
                MockResponse().setBody("[${option("own-list", "owner", fixedLine, "fixedLineNumber")},${option("other-list", "member", msisdn, "msisdn")}]")
            } else MockResponse()
        }
        val service = service(server.url("/").toString())
        // Only the owned list comes back under "master", so the delete below targets it.
        val master = service.groups().getValue("master").single()

        assertTrue(await<Result<Unit>> { service.removeNumber(msisdn, fixedLine, master, it) }.isSuccess)
        // Takes every recorded request in order. single() fails unless exactly one of them was a
        // POST, the delete order.
        val order = (1..server.requestCount).map { server.takeRequest() }.single { it.method == "POST" }
        // The identifier to delete in the order's first item.
        val deleted = JSONObject(order.body.readUtf8()).getJSONArray("numberOfListOrderItems").getJSONObject(0).getJSONObject("identifierToDelete")
        // Value and type are compared as one string, so a failure shows both. The type must stay
        // "fixedLineNumber" even though the line also appears as an "msisdn" in the member list.
        assertEquals("$fixedLine fixedLineNumber", "${deleted.getString("value")} ${deleted.getString("type")}")
        server.shutdown()
    }
}
