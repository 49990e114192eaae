/*
 * Picks an icon resource for a plan, either from fixed rules on its type or from the care
 * configuration's icon map keyed by plan type. The first overload checks the parent plan's type
 * first and maps internet and convergent plans to their own icons. The second overload fetches the
 * configuration from the Kodein container on every call and falls back to the smartphone icon.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

import android.content.Context

import annotations.UnstableFeatureMarker

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.Plan.Type.CONVERGENT
import com.orange.omnis.domain.user.Plan.Type.HOME
import com.orange.omnis.domain.user.Plan.Type.INTERNET_ACUM
import com.orange.omnis.domain.user.Plan.Type.INTERNET_ACUMCC
import com.orange.omnis.universe.care.ui.utilities.R

@UnstableFeatureMarker
fun Plan.getIconResId(): Int {
    // When parentPlanType is set it wins over type, so a child plan gets its parent's icon.
    return when (parentPlanType ?: type) {
        HOME, INTERNET_ACUMCC, INTERNET_ACUM -> R.drawable.ic_internet
        CONVERGENT -> R.drawable.ic_devices
        else -> R.drawable.ic_device_smartphone
    }
}

fun Plan.getIconResId(context: Context): Int {
    // Resolved directly from the Kodein container, not lazily
    val omnisConfiguration: OmnisConfiguration =
            context.getKodein().direct.dkodein.Instance(TT(object : TypeReference<OmnisConfiguration>() {}), null)
    // Unlike the overload above, only the plan's own type is used as the key, and a missing entry
    // gives the smartphone default.
    return omnisConfiguration.careConfiguration.iconByPlanType.get(type) ?: getDefaultIconResId()
}

private fun getDefaultIconResId(): Int = R.drawable.ic_device_smartphone
