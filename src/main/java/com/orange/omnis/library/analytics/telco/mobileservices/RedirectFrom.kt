/*
 * Lists the origins that FiveGStatus reports under redirect_from, sending each constant's name as
 * the text.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

enum class RedirectFrom {
    MOBILE_SERVICES,
    UNIVERSE_5G,
}
