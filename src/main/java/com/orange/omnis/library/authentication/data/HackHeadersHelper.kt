package com.orange.omnis.library.authentication.data

/**
 * Builds the headers of the hack authentication mode: the requests carry the headers that the
 * operator's network gateway adds for a line (its client IP and the line's msisdn), so that the
 * back end authenticates that line as with implicit authentication.
 */
internal object HackHeadersHelper {
    private const val FORWARDED_FOR_HEADER = "X-Forwarded-For"
    private const val MSISDN_HEADER = "X-Msisdn"

    /**
     * Headers of the hacked line, given its msisdn, coming from [ip].
     */
    fun getHackWaatHeaders(ip: String): (msisdn: String) -> Map<String, String> = { msisdn ->
        mapOf(FORWARDED_FOR_HEADER to ip, MSISDN_HEADER to msisdn)
    }

    /**
     * [headers] plus the header that [header] gives for the same msisdn; it replaces any header of
     * the same name.
     */
    fun add(
        headers: (msisdn: String) -> Map<String, String>,
        header: (msisdn: String) -> Pair<String, String>
    ): (msisdn: String) -> Map<String, String> = { msisdn ->
        headers(msisdn) + header(msisdn)
    }
}
