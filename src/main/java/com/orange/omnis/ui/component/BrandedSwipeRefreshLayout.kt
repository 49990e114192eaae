/*
 * A pull-to-refresh container that, when it is built, sets its progress spinner to the orange
 * colour resource and its spinner background to the swipe_refresh_background_color resource.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.orange.omnis.ui.R

class BrandedSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context,attrs) {

    init {
        setColorSchemeResources(R.color.orange)
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.swipe_refresh_background_color))
    }
}
