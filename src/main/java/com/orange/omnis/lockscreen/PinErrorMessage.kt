/*
 * Pairs each PIN error case with a moko-resources string from the generated MR class, used as its
 * displayed message.
 */
package com.orange.omnis.lockscreen

import dev.icerock.moko.resources.StringResource

enum class PinErrorMessage(val message: StringResource) {

    ERROR_INVALID_CODE(MR.strings.security_unlock_incorrect_1_2_you_have_entered_an_incorrect_code),

    ERROR_INVALID_CODE_UNINSTALL_APP(MR.strings.security_unlock_incorrect_3_4_you_have_entered_an_incorrect_code)
}
