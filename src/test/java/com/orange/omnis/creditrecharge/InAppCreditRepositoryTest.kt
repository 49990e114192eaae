/*
 * Checks the in-app credit recharge against the stub server. Each test resets the stub and starts
 * it, then hands its address to the API client through a system property. The repository's
 * callback-based calls are turned into plain return values by a latch. Payments go straight to the
 * stub's credit recharge state, so the balance can be read back without the app.
 */
package com.orange.omnis.creditrecharge

import android.app.Application
import com.orange.omnis.creditrecharge.data.api.InAppCreditApi
import com.orange.omnis.creditrecharge.data.api.InAppCreditApiClient
import com.orange.omnis.creditrecharge.domain.repository.InAppCreditRepository
import com.orange.omnis.creditrecharge.data.model.InAppCreditSNValidationResponse
import com.orange.omnis.stubserver.StubServer
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The credit recharge against the stand-in server: number validation, amounts and payment methods
 * through InAppCreditRepository; a payment raises the balance only when the payment stand-in says paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppCreditRepositoryTest {

    /**
     * Resets the stub before starting it so each test sees only its own data, and sets
     * "myorange.server.url" before the client is built so the API is created after the address for
     * this run is in place.
     */
    private fun repository(): InAppCreditRepository {
        StubServer.reset()
        System.setProperty("myorange.server.url", StubServer.start())
        return InAppCreditRepository(InAppCreditApiClient().buildApi(InAppCreditApi::class.java))
    }

    /**
     * Turns a callback call into a return value: the callback stores its argument and counts the
     * latch down. The boolean from latch.await is ignored, so if no callback arrives within 10 s
     * the still-null result is returned and cast to T unchecked.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val latch = CountDownLatch(1)
        var result: Any? = null
        call { result = it; latch.countDown() }
        latch.await(10, TimeUnit.SECONDS)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun validatesTheNumberAndListsAmountsAndPaymentMethods() {
        val repository = repository()

        // A valid prepaid number comes back in data, so "0901234567" is expected unchanged.
        assertEquals("0901234567", await<InAppCreditSNValidationResponse?> { repository.performSnValidation("0901234567", it) }!!.data)
        // A number the stub does not know as prepaid is still a successful answer, with data null
        // and the reason in error.message.
        val rejected = await<InAppCreditSNValidationResponse?> { repository.performSnValidation("12345", it) }!!
        assertNull(rejected.data)
        assertEquals("Number 12345 is not a prepaid number", rejected.error?.message)

        // Amounts are compared as strings in the stub's order, 5 to 30.
        val amounts = await<Result<com.orange.omnis.creditrecharge.data.model.CreditAmountsResponse>> { repository.getCreditAmountsForSn("0901234567", it) }.getOrThrow()
        assertEquals(listOf("5", "10", "15", "20", "30"), amounts.data.map { it.amount })
        val methods = await<Result<com.orange.omnis.creditrecharge.data.model.InAppCreditPaymentMethodsResponse>> { repository.getPaymentMethods(it) }.getOrThrow()
        assertEquals(listOf("CARD_PAY_PIR", "GOOGLE_PAY", "TATRA_PAY"), methods.data.map { it.code })
    }

    @Test
    fun aPaymentRaisesTheBalanceOnlyWhenPaid() {
        // Called only to reset and start the stub; the payment itself is driven on the stub's
        // state, not through the repository.
        repository()
        val recharge = StubServer.state.creditRecharge
        // The line is added in international form "+421901234567" and its balance is read with the
        // national "0901234567", which shows the stub treats both forms as the same line.
        recharge.addPrepaid("+421901234567", BigDecimal("2"))
        val params = mapOf("paymentMethod" to "CARD_PAY", "creditId" to "credit-10", "msisdn" to "+421901234567")

        // With paymentAnswer at its starting value the redirect carries success=0 and the balance
        // stays at 2.
        assertEquals("exampleapp://paymentResult?success=0", recharge.makePayment(params).getJSONObject("data").getString("redirectUrl"))
        assertEquals(BigDecimal("2"), recharge.balance("0901234567"))

        // Once paymentAnswer is true, paying "credit-10" redirects with success=1 and adds 10, so
        // 2 becomes 12.
        recharge.paymentAnswer = true
        assertEquals("exampleapp://paymentResult?success=1", recharge.makePayment(params).getJSONObject("data").getString("redirectUrl"))
        assertEquals(BigDecimal("12"), recharge.balance("0901234567"))
    }
}
