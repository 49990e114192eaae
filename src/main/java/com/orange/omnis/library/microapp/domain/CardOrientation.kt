/*
 * Orientation choices for laying out a card: vertical or horizontal.
 */
package com.orange.omnis.library.microapp.domain

enum class CardOrientation {
    VERTICAL,
    HORIZONTAL;
}
