/*
 * Drives PausalikRepository over HTTP against StubServer and checks three things: the student card
 * check, the card option order and the removal of favorite numbers by position. repository()
 * resets the server and gives the active network a cellular transport. It then builds PausalikApi
 * through an ApiHttpClient configured with StubServer.start(), and pairs it with a user service on
 * private preferences and a CareService whose every call returns null. Callback-style calls go
 * through await, and the tests then read StubPausalikHistory to see what the server recorded.
 */
package com.orange.omnis.library.pausalik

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
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.library.pausalik.data.api.PausalikApi
import com.orange.omnis.library.pausalik.data.model.CardType
import com.orange.omnis.library.pausalik.domain.model.FavoriteNumber
import com.orange.omnis.library.pausalik.domain.repository.PausalikRepository
import com.orange.omnis.stubserver.StubPausalikHistory
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.domain.CareService
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The student card (ISIC/EURO26) check and the card option order against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PausalikRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call resets StubServer, so a test that seeds StubPausalikHistory does it after this
     * call, as the second test does.
     */
    private fun repository(): PausalikRepository {
        StubServer.reset()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The capabilities get a cellular transport and are set on the active network before the
        // client and its NetworkManager are built.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val api = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context)).buildApi(PausalikApi::class.java)
        val userService = UserServiceImpl(UserPreferences(context.getSharedPreferences("pausalik-test", Context.MODE_PRIVATE)), null)
        // Every call on this proxy returns null, whatever the method.
        val careService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CareService::class.java)) { _, _, _ -> null } as CareService
        return PausalikRepository(api, userService, careService)
    }

    /**
     * Hands the call a callback that appends to results, then idles the main looper every 10 ms
     * until a result arrives or 10 s pass. Only the first result is returned, and first() throws
     * if none came before the deadline.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val results = mutableListOf<T>()
        call { results += it }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results.first()
    }

    @Test
    fun aValidCardIsCheckedAndItsOptionOrdered() {
        val repository = repository()
        val card = await<Result<com.orange.omnis.library.pausalik.data.model.StudentCardValidityResponseDto>> {
            // The padded number and the lower-case surname still give a valid ISIC card.
            repository.checkStudentCardValidity(" S421000000001 ", "novak", it)
        }.getOrThrow()
        assertTrue(card.isValid)
        assertEquals(CardType.ISIC, card.cardType)

        val order = await<Result<com.orange.omnis.flamingo.entities.OrderResponseDto>> {
            // The checked card's fields go straight into the order, with the client number passed
            // as a string.
            repository.subscribeCard("0900123456", OptionUpdateActionDto.ADD, card.cardNumber, card.validTo, card.cardType.code, card.clientNumber.toString(), it)
        }.getOrThrow()
        assertEquals("Option 12660695 activated", order.userMessage)
        // orderedOptions is keyed by the number passed first to subscribeCard, then by option id,
        // then by field name.
        assertEquals("S421000000001", StubPausalikHistory.orderedOptions.getValue("0900123456").getValue("12660695")["card_number"])
    }

    @Test
    fun anOtherCardsOrderedCodeReadsBackAsOther() {
        val repository = repository()
        // Seeded after repository(), so the reset inside it does not run after the card is added.
        StubPausalikHistory.cards["S421000000008"] = StubPausalikHistory.StudentCard("Mraz", 1000008L, "OTHER", "2099-09-30")
        val card = await<Result<com.orange.omnis.library.pausalik.data.model.StudentCardValidityResponseDto>> {
            repository.checkStudentCardValidity("S421000000008", "Mraz", it)
        }.getOrThrow()
        await<Result<*>> { repository.subscribeCard("0900765432", OptionUpdateActionDto.ADD, card.cardNumber, card.validTo, card.cardType.code, card.clientNumber.toString(), it) }.getOrThrow()
        val code = StubPausalikHistory.orderedOptions.getValue("0900765432").getValue("12660695").getValue("card_type")
        // The recorded type code is a string; parsed to an int and passed to CardType.fromCode, it
        // must give OTHER back.
        assertEquals(CardType.OTHER, CardType.fromCode(code.toInt()))
    }

    /** The free numbers screen removes by the position it shows: after the middle number goes, the last one shows second and is removed there. */
    @Test
    fun removingTheMiddleNumberMovesTheLastOneUp() = runBlocking {
        val repository = repository()
        val numbers = listOf(FavoriteNumber(31, "Eva", "0915000111"), FavoriteNumber(32, "Ivan", "0915000222"), FavoriteNumber(33, "Lucia", "0915000333"))
        numbers.forEachIndexed { index, number -> repository.setNumber(index, number) }
        // Worked example: with Eva, Ivan and Lucia at 0, 1 and 2, removing 1 drops Ivan and moves
        // Lucia to index 1.
        assertTrue(repository.removeNumber(1))
        assertEquals(listOf(numbers[0], numbers[2]), repository.getNumbers())
        // Removing index 1 again drops Lucia, leaving only Eva.
        assertTrue(repository.removeNumber(1))
        assertEquals(listOf(numbers[0]), repository.getNumbers())
    }

    @Test
    fun aWrongLastNameOrAnExpiredCardFails() {
        val repository = repository()
        // A known card number with the wrong surname fails with OmnisError.Custom, not with a
        // not-found error.
        val wrongName = await<Result<*>> { repository.checkStudentCardValidity("S421000000001", "Kovac", it) }.exceptionOrNull()
        assertTrue(wrongName is OmnisError.Custom)
        // An unknown number with the same surname fails with ResourceNotFound instead.
        val unknown = await<Result<*>> { repository.checkStudentCardValidity("S999", "Kovac", it) }.exceptionOrNull()
        assertTrue(unknown is OmnisError.ResourceNotFound)
        // The expired card is ordered directly with its old validity date, skipping the check, and
        // any OmnisError is accepted.
        val expired = await<Result<*>> { repository.subscribeCard("0900123456", OptionUpdateActionDto.ADD, "S421000000003", "2020-08-31", 2, "1000003", it) }.exceptionOrNull()
        assertTrue(expired is OmnisError)
        // The failed order leaves nothing recorded for that number and option.
        assertEquals(null, StubPausalikHistory.orderedOptions["0900123456"]?.get("12660695"))
    }
}
