@file:JvmName("FlowStepsKt")

package com.orange.omnis.lockscreen.model

//Default steps number without biometry
const val DEFAULT_NUM_OF_STEPS_WITHOUT_BIOMETRY = 2

//Default steps number with biometry
const val DEFAULT_NUM_OF_STEPS_WITH_BIOMETRY = 3

//Default steps number Change PIN
const val DEFAULT_NUM_OF_STEPS_PIN_CHANGE = 3
