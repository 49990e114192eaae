/*
 * Names the current selection step: date, time or nothing.
 */
package com.orange.omnis.osk.universe.love.ui.callback

enum class DateTimeSelectionState {
    DATE, TIME, NOTHING
}
