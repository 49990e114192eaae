package com.orange.omnis.library.common.utils.data

/**
 * Data class used to store (x,y) from a touch event on an element
 * @property x - x value
 * @property y - y value
 */
data class TouchPosition(val x: Float, val y: Float)
