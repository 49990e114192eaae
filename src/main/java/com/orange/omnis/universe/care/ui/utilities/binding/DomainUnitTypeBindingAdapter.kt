/*
 * Binding adapters that show a unit type's icon, with its legend as the accessibility description,
 * and tint an image with the unit type's colour.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.universe.care.ui.utilities.extension.getColor
import com.orange.omnis.universe.care.ui.utilities.extension.getDrawableResId
import com.orange.omnis.universe.care.ui.utilities.extension.getLegend

object DomainUnitTypeBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["unitTypeDrawable"])
    fun ImageView.setUnitTypeDrawable(unitType: DomainUnit.Type?) {
        // A null type, or one without a drawable, clears the image; a null type also clears the
        // description.
        setImageDrawable(unitType?.getDrawableResId()?.let { ContextCompat.getDrawable(context, it) })
        contentDescription = unitType?.getLegend(context)
    }

    @JvmStatic
    @BindingAdapter(value = ["unitTypeTint"])
    fun ImageView.setUnitTypeTint(unitType: DomainUnit.Type?) {
        // Without a colour, the existing colour filter stays unchanged.
        unitType?.getColor(context)
                ?.run {
                    setColorFilter(this)
                }
    }
}
