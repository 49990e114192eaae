package com.orange.omnis.universe.care.widget.ui

import androidx.annotation.LayoutRes

enum class WidgetSize(@LayoutRes val layoutRes: Int) {
    SMALL(R.layout.care_widget_small),
    MEDIUM(R.layout.care_widget_medium),
    LARGE(R.layout.care_widget_large)
}
