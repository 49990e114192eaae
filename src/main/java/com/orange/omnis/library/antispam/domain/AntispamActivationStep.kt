/*
 * Steps of antispam activation, declared in order from one to three.
 */
package com.orange.omnis.library.antispam.domain

enum class AntispamActivationStep {
    STEP_ONE,
    STEP_TWO,
    STEP_THREE,
}
