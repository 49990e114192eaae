/*
 * Horizontal image placement, limited to left or right.
 */
package com.orange.omnis.library.microapp.domain

enum class ImageAlignment {
    LEFT,
    RIGHT
}
