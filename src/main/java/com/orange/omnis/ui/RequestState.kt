/*
 * Four states a request can be in: not started, ongoing, done, failed.
 */
package com.orange.omnis.ui

enum class RequestState {
    NOT_STARTED,
    ON_GOING,
    DONE,
    FAILED
}
