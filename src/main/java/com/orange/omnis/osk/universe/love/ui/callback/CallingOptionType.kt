/*
 * Names the two callback timing choices, now or later.
 */
package com.orange.omnis.osk.universe.love.ui.callback

enum class CallingOptionType {
    NOW, LATER
}
