/*
 * Names each screen of the PIN lock flow, without per-screen data.
 */
package com.orange.omnis.lockscreen

enum class ViewModelScreen {
    WELCOME,
    ENTER_OLD,
    ENTER_NEW,
    CONFIRM,
    BIOMETRY,
    SUCCESS,
    UNSECURED,
}
