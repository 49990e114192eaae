package com.orange.omnis.universe.care.domain

import android.os.Parcelable
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import kotlinx.parcelize.Parcelize

/**
 * The category a balance is listed under. Balances are grouped by equal categories, so a category
 * is a value: its name, unit type and over-consumption.
 */
@Parcelize
data class BalanceCategory(
    var name: String? = null,
    var unitType: DomainUnit.Type = DomainUnit.Type.CREDIT,
    var overConsumption: Quantity? = null
) : Parcelable
