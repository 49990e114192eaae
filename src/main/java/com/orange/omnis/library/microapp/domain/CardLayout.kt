/*
 * Layout options for one card, defaulting to a left-aligned image, vertical orientation and small
 * width.
 */
package com.orange.omnis.library.microapp.domain

data class CardLayout(
    val imageAlignment: ImageAlignment = ImageAlignment.LEFT,
    val cardOrientation: CardOrientation = CardOrientation.VERTICAL,
    val cardWidth: CardWidth = CardWidth.SMALL_WIDTH
)
