package com.orange.omnis.lockscreen.model

/**
 * Enum that represents the change PIN flow steps
 */
enum class PinChangeFlowSteps(val stepValue: Int) {
    /**
     * stepValue is 1-based; CONFIRM(3) equals DEFAULT_NUM_OF_STEPS_PIN_CHANGE.
     */
    ENTER_OLD(1),
    ENTER_NEW(2),
    CONFIRM(3)
}
