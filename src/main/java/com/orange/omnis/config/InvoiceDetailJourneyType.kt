/*
 * Enumerates the four invoice detail journey types; InvoicesConfiguration defaults to NATIVE.
 */
package com.orange.omnis.config

public enum class InvoiceDetailJourneyType {
    NATIVE, WEBVIEW, BROWSER, NONE
}
