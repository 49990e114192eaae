package com.orange.omnis.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Null values keep the widget's own illustration and the invoice's own name.
 */
data class CareWidgetConfiguration(
    @DrawableRes val mediumWidgetIllustrationResId: Int? = null,
    @StringRes val lastInvoiceNameResId: Int? = null,
)
