/*
 * Pairs an animation resource id with its placement, centred by default.
 */
package com.orange.omnis.tutorial

data class GestureAnimation(
  val gestureAnimationRes: Int,
  val position: GestureAnimationPosition = GestureAnimationPosition.CENTERED_ON_SCREEN
)
