/*
 * Steps of the payment flow that PaymentCoordinator publishes.
 */
package com.orange.omnis.chucknorris.library.invoices.common

enum class PaymentScene {
    PAYMENT_METHOD,
    PAYMENT_WEBVIEW,
    PAYMENT_RESULT,
}
