/*
 * Width choices for cards and carousels: small or medium.
 */
package com.orange.omnis.library.microapp.domain

enum class CardWidth {
    SMALL_WIDTH,
    MEDIUM_WIDTH;
}
