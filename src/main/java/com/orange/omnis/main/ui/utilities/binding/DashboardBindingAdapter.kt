/*
 * Data-binding adapters that style dashboard views from a DashboardSheet. Background and mask
 * drawables come from the sheet's content. Icon tint and ripple background follow whether that
 * content has a dark background. A pager's scrolling is switched from a nullable flag. A null
 * sheet leaves the view unchanged.
 */
package com.orange.omnis.main.ui.utilities.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.component.viewpager.DelegatedViewPager
import com.orange.omnis.ui.extension.isDarkModeEnabled
import com.orange.omnis.universe.DashboardSheet

@InternalApi
object DashboardBindingAdapter {

    // region Sheet

    @JvmStatic
    @BindingAdapter("dashboardBackgroundColor")
    fun View.getDashboardBackgroundColor(dashboardSheet: DashboardSheet?) {
        dashboardSheet?.let {
            setBackgroundResource(dashboardSheet.content.backgroundColor)
        }
    }

    @JvmStatic
    @BindingAdapter("maskGradient")
    fun ImageView.getMaskGradient(dashboardSheet: DashboardSheet?) {
        dashboardSheet?.let {
            setBackgroundResource(dashboardSheet.content.maskBackground)
        }
    }

    @JvmStatic
    @BindingAdapter("styleAccordingBackground")
    fun ImageView.setStyleAccordingBackground(dashboardSheet: DashboardSheet?) {
        dashboardSheet?.let {
            // In dark mode the icon keeps its current tint and background. Only light mode
            // switches style here.
            if (!context.isDarkModeEnabled) {

                val iconColor: Int
                val iconBackground: Int

                // A dark sheet background gets a white icon on a white ripple disc, so the icon
                // stays visible. A light background gets the regular icon color on a grey disc.
                if (dashboardSheet.content.hasDarkBackgroundColor) {
                    iconColor = R.color.white
                    iconBackground = R.drawable.ripple_white_38_disc
                } else {
                    iconColor = R.color.icon
                    iconBackground = R.drawable.ripple_grey_disc
                }

                ImageViewCompat.setImageTintList(
                    this,
                    ColorStateList.valueOf(ContextCompat.getColor(context, iconColor))
                )
                // Applied after the tint, so the icon and its disc always change together for the
                // same sheet.
                setBackgroundResource(iconBackground)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("isScrollable")
    fun DelegatedViewPager.setViewPagerScrollable(scrollable: Boolean?) {
        // A null bound value falls back to scrollable, so the pager only locks when false is
        // explicitly bound.
        isScrollable = scrollable ?: true
    }

    // endregion
}
