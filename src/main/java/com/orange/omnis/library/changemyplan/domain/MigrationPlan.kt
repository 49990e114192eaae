package com.orange.omnis.library.changemyplan.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Migration Plan object for the libraries
 *
 * @property id : the id of the plan
 * @property name : name of the plan
 * @property description : description of the plan
 * @property shortDescription : short description of the plan
 * @property terms : terms of the plan
 * @property price : price of the plan ({@see Quantity})
 * @property periodicity : periodicity of the plan
 * @property status : status of the plan
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MigrationPlan(
    var id: String = "",
    var name: String = "",
    var description: String? = null,
    var shortDescription: String? = null,
    var terms: String? = null,
    var price: Quantity? = null,
    var periodicity: Periodicity? = null,
    var status: Status = Status.SUBSCRIBABLE
) : Parcelable {

    /**
     * Not written to the Parcel; recomputed from terms on construction. Later changes to terms do
     * not update it.
     */
    @IgnoredOnParcel
    val hasTerms: Boolean = terms?.isNullOrBlank()?.not() ?: false

    /**
     * The service selects plans by IN_ACTIVATION and SUBSCRIBABLE.
     */
    @JsonClass(generateAdapter = false)
    enum class Status {
        ACTIVATED,
        IN_DEACTIVATION,
        SUBSCRIBABLE,
        IN_ACTIVATION
    }

    @JsonClass(generateAdapter = false)
    enum class Periodicity {
        MONTHLY
    }
}
