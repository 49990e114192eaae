/*
 * Reads, builds and logs the wassup cookie. Extraction splits a cookie string into name=value
 * pairs, toHeader builds the outgoing Cookie header pair, and displayCookie logs both the raw
 * value and its hex-decoded text.
 */
package com.orange.omnis.library.authentication.domain

import timber.log.Timber

internal object WassupCookies {
    const val COOKIE_HEADER = "Cookie"

    private const val WASSUP_COOKIE = "wassup"

    /**
     * For "a=1; wassup=X=Y; Path" this returns "X=Y": a value keeps any later '=' signs, parts
     * without '=' are dropped, and a repeated name keeps its last value. A null input or a missing
     * wassup entry gives null.
     */
    fun getWassupCookie(cookieStr: String?): String? {
        return cookieStr?.split(";")
                ?.map { it.trim() }
                ?.filter { it.contains("=") }
                ?.associate {
                    it.substringBefore("=") to it.substringAfter("=")
                }
                ?.get(WASSUP_COOKIE)
    }

    fun toHeader(cookie: String) = COOKIE_HEADER to "$WASSUP_COOKIE=${cookie}"

    fun displayCookie(cookieStr: String?) {
        val cookie = getWassupCookie(cookieStr) ?: ""
        val decoded = hexStringToString(cookie)
        Timber.i("wassup $cookie")
        Timber.i("decoded $decoded")
    }

    // Decodes each pair of hex digits into one character
    private fun hexStringToString(str: String): String {
        fun toDigit(c: Char):Int = Character.digit(c, 16)

        return str.toCharArray()
            .toList()
            .chunked(2)
            .map {
                val firstDigit = 16 * toDigit(it[0])
                val secondDigit = toDigit(it[1])
                firstDigit + secondDigit
            }
            .map { it.toChar() }
            .joinToString("")
    }
}
