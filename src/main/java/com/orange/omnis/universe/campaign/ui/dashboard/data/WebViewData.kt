/*
 * A URL and toolbar title, parcelable so they can travel through Bundles.
 */
package com.orange.omnis.universe.campaign.ui.dashboard.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewData(
    val url: String,
    val toolbarTitle: String
) : Parcelable
