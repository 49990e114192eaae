/*
 * Maps each domain unit type to its display color, icon and legend text: DATA, CALL, MESSAGE and
 * CREDIT each get their own purple, green, pink or blue color, icon and consumption string, while
 * other types fall back to transparent or an empty string.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import android.content.Context

import androidx.core.content.ContextCompat

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.DomainUnit.Type.CALL
import com.orange.omnis.domain.DomainUnit.Type.CREDIT
import com.orange.omnis.domain.DomainUnit.Type.DATA
import com.orange.omnis.domain.DomainUnit.Type.MESSAGE
import com.orange.omnis.universe.care.ui.utilities.R

/**
 * ContextCompat turns the color resource into an ARGB int, so the context's resources decide the
 * final value, and unlisted types resolve to transparent.
 */
fun DomainUnit.Type.getColor(context: Context): Int = ContextCompat.getColor(
        context,
        when (this) {
            DATA -> R.color.supporting_purple
            CALL -> R.color.supporting_green
            MESSAGE -> R.color.supporting_pink
            CREDIT -> R.color.supporting_blue
            else -> R.color.transparent
        }
)

fun DomainUnit.Type.getDrawableResId(): Int = when (this) {
    DATA -> R.drawable.ic_data
    CALL -> R.drawable.ic_call
    MESSAGE -> R.drawable.ic_sms_message
    CREDIT -> R.drawable.ic_currency_money
    else -> R.color.transparent
}

/**
 * The legend text is read from the context's resources, so it follows the current locale, and
 * unlisted types give the empty string resource.
 */
fun DomainUnit.Type.getLegend(context: Context): String = context.getString(
        when (this) {
            DATA -> R.string.consumption_data
            CALL -> R.string.consumption_call
            MESSAGE -> R.string.consumption_message
            CREDIT -> R.string.consumption_credit
            else -> R.string.empty
        }
)
