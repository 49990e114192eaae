/*
 * Models a slot on a free-calls numbers screen as either a filled entry or an empty position. Each
 * variant turns its own data into localized strings from the given Resources.
 */
package com.orange.omnis.library.pausalik.ui.activity

import android.content.res.Resources
import com.orange.omnis.library.pausalik.ui.R

sealed class FreeNumberSlot {
    data class Filled(
        val name: String,
        val msisdn: String,
        val pendingChangeTo: String? = null,
        val pendingFromDate: String? = null,
    ) : FreeNumberSlot() {
        /**
         * If both pending fields are non-blank, this returns two messages, the change date
         * followed by the new number. If only the date is set, it returns the activation message.
         * A pending number without a date, or no pending data at all, yields an empty list.
         */
        fun getStatusMessages(resources: Resources): List<String> {
            return when {
                !pendingChangeTo.isNullOrBlank() && !pendingFromDate.isNullOrBlank() ->
                    listOf(
                        resources.getString(
                            R.string.free_calls_number_change_date,
                            pendingFromDate,
                        ),
                        resources.getString(
                            R.string.free_calls_number_change_new,
                            pendingChangeTo,
                        ),
                    )

                // Reached only when pendingChangeTo is null or blank while pendingFromDate has
                // text.
                !pendingFromDate.isNullOrBlank() ->
                    listOf(
                        resources.getString(R.string.free_calls_activation_msg),
                    )

                else -> emptyList()
            }
        }
    }

    data class Empty(val index: Int) : FreeNumberSlot() {
        fun displayLabel(resources: Resources): String {
            // Indexes 0 and 1 get their own labels. Every other value, including negatives or
            // anything above 2, falls back to the third label.
            return when (index) {
                0 -> resources.getString(R.string.free_calls_entry_screen_add_number1)
                1 -> resources.getString(R.string.free_calls_entry_screen_add_number2)
                else -> resources.getString(R.string.free_calls_entry_screen_add_number3)
            }
        }
    }
}
