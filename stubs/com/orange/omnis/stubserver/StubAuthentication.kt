// Stand-in for the operator's sign-in service (the Wassup translator; part of the stand-in server,
// see StubServer): accounts with a login, a password and the line they own. A right password is
// answered with a wassup session cookie (Set-Cookie), a wrong one is refused (401); the Flamingo
// calls that carry the cookie are answered for the account's line. The login page (the web view
// sign-in) sends the browser back to its return URI with a one-time code, which the host-id login
// exchanges for a session of the account's line; the long-term cookie gives one of the main line.
// A request the network gateway marks with an account's line is answered for that line.
package com.orange.omnis.stubserver

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class StubAuthentication {

    class Account(val login: String, val password: String, val msisdn: String)

    private val accounts = ConcurrentHashMap<String, Account>()

    /**
     * The lines of the sessions handed out, by cookie.
     */
    private val sessions = ConcurrentHashMap<String, String>()

    private val sessionCount = AtomicInteger()

    /**
     * The lines of the login page's codes not yet exchanged, by code.
     */
    private val codes = ConcurrentHashMap<String, String>()

    init {
        addDefaultAccounts()
    }

    fun clear() {
        accounts.clear()
        sessions.clear()
        codes.clear()
        addDefaultAccounts()
    }

    fun addAccount(login: String, password: String, msisdn: String) {
        accounts[login.lowercase()] = Account(login, password, msisdn)
    }

    /**
     * The session cookie of the account [login] when [password] is its password, else null.
     */
    fun authenticate(login: String, password: String): String? {
        val account = accounts[login.lowercase()]?.takeIf { it.password == password } ?: return null
        return newSession(account.msisdn)
    }

    /**
     * A one-time code of the line of the session [cookie] (the login page's answer), or null for
     * an unknown session.
     */
    fun loginCode(cookie: String): String? {
        val msisdn = msisdnOf(cookie) ?: return null
        return "code-${sessionCount.incrementAndGet()}".also { codes[it] = msisdn }
    }

    /**
     * A session of the line of the login page's [code], which is used up; null for an unknown code.
     */
    fun exchange(code: String): String? = codes.remove(code)?.let { newSession(it) }

    /**
     * A session of the main line (the line the network identifies).
     */
    fun mainLineSession(): String = newSession(FlamingoLines.MAIN_MSISDN)

    /**
     * Whether [msisdn] is the line of one of the accounts (a line the network gateway can name).
     */
    fun isAccountLine(msisdn: String): Boolean = accounts.values.any { it.msisdn == msisdn }

    /**
     * The line of the session [cookie], or null when the server did not hand it out.
     */
    fun msisdnOf(cookie: String): String? = sessions[cookie]

    private fun newSession(msisdn: String): String {
        // The app reads the cookie as hexadecimal text.
        val cookie = "session-${sessionCount.incrementAndGet()}-$msisdn".toByteArray()
            .joinToString("") { "%02x".format(it) }
        sessions[cookie] = msisdn
        return cookie
    }

    private fun addDefaultAccounts() {
        addAccount(MAIN_LOGIN, MAIN_PASSWORD, FlamingoLines.MAIN_MSISDN)
        addAccount(SECOND_LOGIN, SECOND_PASSWORD, SECOND_MSISDN)
        addAccount(FAMILY_LOGIN, FAMILY_PASSWORD, FlamingoLines.FAMILY_MSISDN)
    }

    companion object {
        const val PASSWORD_PATH_SUFFIX = "/v1/authenticate/password"
        const val LONG_TERM_COOKIE_PATH = "/WT/userinfo/"
        const val OSK_AUTH_PATH = "/osk_auth"
        const val LOGIN_PAGE_PATH = "/login"
        const val HOST_ID = "osk"
        const val MAIN_LOGIN = "jana@example.sk"
        const val MAIN_PASSWORD = "heslo123"
        const val SECOND_LOGIN = "peter@example.sk"
        const val SECOND_PASSWORD = "heslo456"
        const val SECOND_MSISDN = "0900000002"
        /** The account of a line that holds other lines ([FlamingoLines.FAMILY_LINKED_MSISDNS]). */
        const val FAMILY_LOGIN = "rodina@example.sk"
        const val FAMILY_PASSWORD = "heslo789"
    }
}
