// Stand-in for the operator's in-app credit recharge API and its payment gateway (part of the
// stand-in server, see StubServer): prepaid numbers with a balance, the recharge amounts, the
// payment methods, and make-payment, which asks [StubCreditRecharge.paymentAnswer] (the payment
// stand-in: unpaid unless a test sets it) and raises the balance when paid.
package com.orange.omnis.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

class StubCreditRecharge {

    /**
     * What the payment gateway answers to a payment: false (unpaid) unless a test sets it.
     */
    @Volatile
    var paymentAnswer: Boolean = false

    private val balances = ConcurrentHashMap<String, BigDecimal>()

    private val amounts = listOf("5", "10", "15", "20", "30")

    fun clear() {
        balances.clear()
        paymentAnswer = false
    }

    /**
     * A number is prepaid once added; an unknown Slovak mobile number (09xx or +4219xx, 9 digits after
     * the 0) is added on its first request with a zero balance.
     */
    fun isPrepaid(sn: String): Boolean {
        val number = normalize(sn)
        if (!balances.containsKey(number) && number.matches(Regex("\\+4219\\d{8}"))) balances.putIfAbsent(number, BigDecimal.ZERO)
        return balances.containsKey(number)
    }

    fun addPrepaid(sn: String, balance: BigDecimal) {
        balances[normalize(sn)] = balance
    }

    /**
     * The balance of a prepaid number, or null when the server does not know it.
     */
    fun balance(sn: String): BigDecimal? = balances[normalize(sn)]

    internal fun amounts(): JSONArray = JSONArray(amounts.map {
        JSONObject().put("id", "credit-$it").put("amount", it).put("amountDescription", "$it €").put("bonusAmount", if (it.toInt() >= 20) "2 €" else "0 €")
    })

    internal fun paymentMethods(): JSONArray = JSONArray(listOf(
        JSONObject().put("code", "CARD_PAY_PIR").put("name", "Card").put("groupName", "CARD"),
        JSONObject().put("code", "GOOGLE_PAY").put("name", "Google Pay").put("groupName", "WALLET"),
        JSONObject().put("code", "TATRA_PAY").put("name", "Bank transfer").put("groupName", "BANK")
    ))

    internal fun meta(): JSONObject = JSONObject().put("timestamp", java.time.Instant.now().toString())

    /**
     * Pays the credit chosen (creditId) for the number (msisdn) with the payment method; answers
     * the app's payment result deep link, success=1 when paid (the balance has then risen by the
     * amount), success=0 when not.
     */
    fun makePayment(params: Map<String, String>): JSONObject {
        val sn = params["msisdn"].orEmpty()
        val amount = amounts.firstOrNull { "credit-$it" == params["creditId"] }
        require(amount != null) { "Unknown creditId ${params["creditId"]}" }
        require(isPrepaid(sn)) { "Number $sn is not a prepaid number" }
        require(params["paymentMethod"].orEmpty().isNotEmpty()) { "paymentMethod is missing" }
        val paid = paymentAnswer
        if (paid) balances.merge(normalize(sn), BigDecimal(amount), BigDecimal::add)
        return JSONObject().put("data", JSONObject().put("redirectUrl", "exampleapp://paymentResult?success=${if (paid) 1 else 0}"))
    }

    private fun normalize(sn: String): String = sn.trim().let { if (it.startsWith("0")) "+421" + it.removePrefix("0") else it }
}
