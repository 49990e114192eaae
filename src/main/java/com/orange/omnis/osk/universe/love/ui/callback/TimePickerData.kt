/*
 * Time picker state: the displayed hour and minute, and the allowed hour and minute values.
 */
package com.orange.omnis.osk.universe.love.ui.callback

data class TimePickerData(
  val displayedHour: Int,
  val displayedMinute: Int,
  val allowedHours: IntArray,
  val allowedMinutes: IntArray
) {

  /**
   * Compares only the two arrays, by content; the displayed hour and minute take no part here or
   * in hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TimePickerData

    if (!allowedHours.contentEquals(other.allowedHours)) return false
    if (!allowedMinutes.contentEquals(other.allowedMinutes)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = allowedHours.contentHashCode()
    result = 31 * result + allowedMinutes.contentHashCode()
    return result
  }
}
