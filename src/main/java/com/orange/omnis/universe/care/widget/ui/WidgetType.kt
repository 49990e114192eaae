/*
 * Pairs each care widget variant with its layout resource and its analytics size. DATA_ONLY
 * reports SMALL, so analytics sizes alone cannot tell it apart from SMALL.
 */
package com.orange.omnis.universe.care.widget.ui

import androidx.annotation.LayoutRes
import com.orange.omnis.library.analytics.telco.widget.WidgetSize

enum class WidgetType(@LayoutRes val layoutRes: Int, val analyticsWidgetSize: WidgetSize) {
    SMALL(R.layout.care_widget_small, WidgetSize.SMALL),
    MEDIUM(R.layout.care_widget_medium, WidgetSize.MEDIUM),
    LARGE(R.layout.care_widget_large, WidgetSize.LARGE),
    DATA_ONLY(R.layout.care_widget_data_only, WidgetSize.SMALL)
}
