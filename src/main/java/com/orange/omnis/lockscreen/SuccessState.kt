/*
 * Lists success outcomes: PIN change, or setup with or without biometry.
 */
package com.orange.omnis.lockscreen

enum class SuccessState {
    PIN_CHANGE,
    PIN_SETUP_WITH_BIOMETRY,
    PIN_SETUP_WITHOUT_BIOMETRY,
}
