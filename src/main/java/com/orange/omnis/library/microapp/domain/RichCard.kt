package com.orange.omnis.library.microapp.domain

/**
 * This class describes a RichCard.
 *
 */
sealed class RichCard: ChatBotMessage() {
    /**
     * RichCard in reference to an Agent Message
     *
     * @property layout Card layout
     * @property content Card content
     */
    data class Card(val layout: CardLayout = CardLayout(), val content: Content): RichCard()

    /**
     * RichCard in reference to an Agent Message
     *
     * @property layout Carousel layout
     * @property content Carousel content
     */
    data class Carousel(val layout: CarouselLayout, val content: List<Content>): RichCard()
}
