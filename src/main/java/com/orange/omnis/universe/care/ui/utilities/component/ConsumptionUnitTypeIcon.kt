/*
 * Shows a unit type as a tinted circle with an icon, both in the app and as a RemoteViews copy of
 * the same layout. Setting unitType updates the inflated views through
 * DomainUnitTypeBindingAdapter, then pushes the color and drawable into the cached RemoteViews if
 * one exists. The RemoteViews is built on the first getRemoteViews call and synced at once, so the
 * unit type may be set before or after that call.
 */
package com.orange.omnis.universe.care.ui.utilities.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RemoteViews
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.ui.RemoteViewsProxy
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.ui.utilities.R
import com.orange.omnis.universe.care.ui.utilities.binding.DomainUnitTypeBindingAdapter
import com.orange.omnis.universe.care.ui.utilities.databinding.UnitTypeIconBinding
import com.orange.omnis.universe.care.ui.utilities.extension.getColor
import com.orange.omnis.universe.care.ui.utilities.extension.getDrawableResId

class ConsumptionUnitTypeIcon @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RemoteViewsProxy {

    /**
     * Inflated on first access and attached to this layout; refreshRemoteViews targets these
     * views' ids inside unit_type_icon, so the same ids serve both trees.
     */
    private val binding: UnitTypeIconBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(UnitTypeIconBinding::class.java, inflater, this, true)
    }

    var unitType: DomainUnit.Type? = null
        set(value) {
            field = value
            with(DomainUnitTypeBindingAdapter) {
                binding.ivCircle.setUnitTypeTint(value)
                binding.ivBalanceServiceType.setUnitTypeDrawable(value)
            }
            refreshRemoteViews()
        }

    @Suppress("PrivatePropertyName")
    private var _remoteViews: RemoteViews? = null
    override fun getRemoteViews(): RemoteViews =
        _remoteViews ?: run {
            RemoteViews(context.packageName, R.layout.unit_type_icon).also {
                _remoteViews = it
                refreshRemoteViews()
            }
        }

    private fun refreshRemoteViews() {
        val views = _remoteViews ?: return

        // A null unit type falls back to a black color filter and drawable resource 0.
        views.setInt(binding.ivCircle.id, "setColorFilter", unitType?.getColor(context) ?: Color.BLACK)
        views.setImageViewResource(binding.ivBalanceServiceType.id, unitType?.getDrawableResId() ?: 0)
    }

}
