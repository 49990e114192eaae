/*
 * Scales and raises each card page by its distance from the pager centre, so the settled card is
 * full height and highest while its neighbours shrink and sink.
 */
package com.orange.omnis.main.ui.dashboard

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.orange.omnis.annotation.InternalApi

/**
 * [ViewPager.PageTransformer] for cards in multi card.
 */
@InternalApi
class DashboardCardPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position > -1 && position < 1 ) {
            page.scaleY = Math.min(MINIMUM_SCALE + (1 - Math.abs(position)) * 0.16666664F, 1F)
            // Elevation falls linearly from 48 at the centre to 6 one page away; at position 0.5
            // it is 0.5 * (6 - 48) + 48 = 27.
            page.elevation = Math.abs(position) * (MINIMUM_ELEVATION - MAXIMUM_ELEVATION) + MAXIMUM_ELEVATION
        } else {
            page.scaleY = MINIMUM_SCALE
            page.elevation = MINIMUM_ELEVATION
        }
    }

    companion object {
        const val MINIMUM_ELEVATION = 6F
        const val MAXIMUM_ELEVATION = 48F
        const val MINIMUM_SCALE = 0.85F
    }
}
