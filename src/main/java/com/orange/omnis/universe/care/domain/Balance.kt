package com.orange.omnis.universe.care.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.EnumSet

/**
 * A balance of a consumption plan: what was consumed and what remains of one allowance.
 *
 * @property groups the groups (main, featured, favorite, standard) the balance is shown in
 * @property balanceCategory the category the balance is listed under, with its unit type
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Balance(
    var name: String? = null,
    var consumedQuantity: Quantity? = null,
    var remainingQuantity: Quantity? = null,
    var carryOverQuantity: Quantity? = null,
    var unlimited: Boolean = false,
    var isTransferable: Boolean = false,
    var isOption: Boolean = false,
    var info: String? = null,
    var refreshDate: Date = Date(),
    var groups: EnumSet<BalanceGroup> = EnumSet.noneOf(BalanceGroup::class.java),
    var balanceCategory: BalanceCategory = BalanceCategory(),
    var id: String = ""
) : Parcelable
