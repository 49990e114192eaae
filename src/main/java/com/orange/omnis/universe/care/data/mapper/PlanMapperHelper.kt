/*
 * Parses a day.month.year plan validity date with the default locale, giving null for a null or
 * unparseable string instead of throwing.
 */
package com.orange.omnis.universe.care.data.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlanMapperHelper {

    fun getValidityDate(planDate: String?): Date? =
        planDate?.let {
            runCatching {
                SimpleDateFormat(PLAN_VALIDITY_DATE_FORMAT, Locale.getDefault()).parse(it)
            }.getOrNull()
        }

    companion object {
        private const val PLAN_VALIDITY_DATE_FORMAT = "dd.MM.yyyy"
    }
}
