/*
 * Places where a GestureAnimation can be drawn: the logo, a card, or the screen.
 */
package com.orange.omnis.tutorial

enum class GestureAnimationPosition {
  ON_SMALL_LOGO,
  CENTERED_ON_SCREEN,
  ON_CARD,
  ON_CARD_END_BOTTOM
}
