package com.orange.omnis.tutorial

import java.io.Serializable

/**
 * TutorialStep is an abstract model class that represents a step during a tutorial display
 */
abstract class TutorialStep(
    val stepId: StepId,
    val animationRes: Int,
    val descriptionRes: Int,
    val gestureAnimation: GestureAnimation? = null,
): Serializable{

    /**
     * Defaults to true, so a step is shown in every launch environment unless a subclass overrides
     * this.
     */
    open fun isEnvironmentOkForDisplay(tutorialLaunchEnvironment: TutorialLaunchEnvironment): Boolean = true

    abstract fun isUnderstood(): Boolean

    abstract fun setUnderstood(value: Boolean)
}
