package com.orange.omnis.config

import androidx.annotation.StringRes
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

/**
 * Where the options of a plan are shown.
 */
sealed class OptionJourneyType

/**
 * The app's own options screens. All instances are equal.
 */
class NativeJourneyType : OptionJourneyType() {

    override fun equals(other: Any?): Boolean = other is NativeJourneyType

    override fun hashCode(): Int = javaClass.hashCode()
}

/**
 * A country feature started from [entryPoint].
 */
data class CountryFeatureJourneyType(val entryPoint: StartActivityMenuItem) : OptionJourneyType()

/**
 * A web page opened at [url].
 */
data class WebViewJourneyType(val url: String) : OptionJourneyType()

/**
 * The ACE catalog named [catalogTechnicalName], titled with [catalogDisplayNameRes].
 */
data class AceJourneyType(
    val catalogTechnicalName: String,
    @StringRes val catalogDisplayNameRes: Int,
) : OptionJourneyType()
