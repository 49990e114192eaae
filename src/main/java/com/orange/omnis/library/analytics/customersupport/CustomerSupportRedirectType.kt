/*
 * Redirect targets paired with the lowercase strings sent as the redirect_type analytics
 * parameter.
 */
package com.orange.omnis.library.analytics.customersupport

enum class CustomerSupportRedirectType(var value: String) {
    WHATSAPP("whatsapp"),
    MESSENGER("messenger"),
    CALL("call"),
    PRICELIST("pricelist"),
    TECHSUPPORT("techsupport")
}
