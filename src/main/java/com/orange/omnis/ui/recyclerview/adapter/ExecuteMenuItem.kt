/*
 * Extends a menu entry with an action to run on click and an analytics journey type, which
 * defaults to the native journey when none is given.
 */
package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType

abstract class ExecuteMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String, val analyticsUserJourneyType: AnalyticsUserJourneyType = AnalyticsUserJourneyType.NATIVE) :
    MenuItem(nameRes, iconRes, featureTag) {
    /**
     * Subclasses perform the action here; callers that pass no arguments receive a fresh empty
     * Bundle.
     */
    abstract fun onClick(context: Context, arguments: Bundle = Bundle())
}
