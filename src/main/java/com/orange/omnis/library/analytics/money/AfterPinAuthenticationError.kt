/*
 * Names PIN check failure kinds; OMPinError sends each entry's camelCase value string as
 * error_detail.
 */
package com.orange.omnis.library.analytics.money

enum class AfterPinAuthenticationError(var value: String) {
    NEVER_CHANGED("neverChanged"),
    NOT_NUMERIC("notNumeric"),
    INCORRECT_TRY_AGAIN("incorrectTryAgain"),
    INCORRECT_LAST_TRY("incorrectLastTry"),
    INCORRECT_BLOCKED("incorrectBlocked"),
    EXPIRED("expired"),
    UNKNOWN("unknown")
}
