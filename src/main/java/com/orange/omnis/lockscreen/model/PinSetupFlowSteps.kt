package com.orange.omnis.lockscreen.model

/**
 * Enum that represents the PIN setup flow steps
 */
enum class PinSetupFlowSteps(val stepValue: Int) {
    /**
     * BIOMETRY(3) matches the three-step count with biometry; without biometry the count is 2,
     * ending at CONFIRM.
     */
    ENTER_NEW(1),
    CONFIRM(2),
    BIOMETRY(3)
}
