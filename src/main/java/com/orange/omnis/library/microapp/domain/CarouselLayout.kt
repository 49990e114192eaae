/*
 * Carousel layout holding only a card width, which defaults to small.
 */
package com.orange.omnis.library.microapp.domain

data class CarouselLayout (
    val cardWidth: CardWidth = CardWidth.SMALL_WIDTH
)
