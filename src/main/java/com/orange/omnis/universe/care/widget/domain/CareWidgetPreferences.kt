/*
 * The class stores care widget state in SharedPreferences under keys prefixed "care_widget". Two
 * of the properties are maps keyed by app widget id, and two are flags.
 */
package com.orange.omnis.universe.care.widget.domain

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences
import java.util.Date

/**
 * The care widgets' preferences: the plan and the refresh date of each widget (by its app widget
 * id), and whether the last update of the consumption plan or of the last invoice failed.
 */
class CareWidgetPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {
    companion object {
        private const val PREF_PREFIX = "care_widget"
        /**
         * The resulting key is "care_widget_selected_plan_id_by_widget_id"; renaming the prefix
         * would orphan the values already stored.
         */
        private const val PREF_SELECTED_PLAN_ID_BY_WIDGET_ID = "${PREF_PREFIX}_selected_plan_id_by_widget_id"
        private const val PREF_REFRESH_DATE_BY_WIDGET_ID = "${PREF_PREFIX}_refresh_date_by_widget_id"
        private const val PREF_CONSUMPTION_PLAN_UPDATE_FAILED = "${PREF_PREFIX}_consumption_plan_update_failed"
        private const val PREF_LAST_INVOICE_UPDATE_FAILED = "${PREF_PREFIX}_last_invoice_update_failed"
    }

    /**
     * Reads and writes cover the whole map. To change one widget's plan, read the map, copy it
     * with the change and assign the copy back. Keys use the boxed Integer class because map keys
     * are objects.
     */
    var selectedPlanIdByWidgetId: Map<Int, String>
        get() = readPreferenceMap(PREF_SELECTED_PLAN_ID_BY_WIDGET_ID, Int::class.javaObjectType, String::class.java)
        set(value) = writePreferenceMap(PREF_SELECTED_PLAN_ID_BY_WIDGET_ID, value, Int::class.javaObjectType, String::class.java)

    var refreshDateByWidgetId: Map<Int, Date>
        get() = readPreferenceMap(PREF_REFRESH_DATE_BY_WIDGET_ID, Int::class.javaObjectType, Date::class.java)
        set(value) = writePreferenceMap(PREF_REFRESH_DATE_BY_WIDGET_ID, value, Int::class.javaObjectType, Date::class.java)

    /**
     * An absent key reads as false.
     */
    var consumptionPlanUpdateFailed: Boolean
        get() = readPreference(PREF_CONSUMPTION_PLAN_UPDATE_FAILED, Boolean::class.java) ?: false
        set(value) = writePreference(PREF_CONSUMPTION_PLAN_UPDATE_FAILED, value, Boolean::class.java)

    var lastInvoiceUpdateFailed: Boolean
        get() = readPreference(PREF_LAST_INVOICE_UPDATE_FAILED, Boolean::class.java) ?: false
        set(value) = writePreference(PREF_LAST_INVOICE_UPDATE_FAILED, value, Boolean::class.java)
}
