/*
 * Models a care option that Moshi builds from JSON and that Android passes between components as a
 * Parcelable. writeToParcel writes every field in one fixed order, and CREATOR reads them back in
 * that same order. Adding, removing or reordering a field therefore means changing both together.
 * Nullable nested values are preceded by a 0/1 presence flag, and enums are written by their
 * names.
 */
package com.orange.omnis.universe.care.domain

import android.os.Parcel
import android.os.Parcelable
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option @JvmOverloads constructor(
    var id: String = "",
    var name: String = "",
    var shortDescription: String = "",
    var description: String = "",
    var category: String = "",
    var quantity: Quantity? = null,
    var promoQuantity: Quantity? = null,
    var price: Quantity? = null,
    var literalPrice: String? = null,
    var duration: OptionDuration? = null,
    var isActivable: Boolean = true,
    var isDesactivable: Boolean = true,
    var terms: String = "",
    var status: Status = Status.NOT_ACTIVATED,
    var fromFilter: OptionsFilter? = null,
    var type: String? = null,
    var isMultiplePurchasable: Boolean = true,
    var activationMode: ActivationMode = ActivationMode.FROM_NOW,
    var subscriptionJourney: SubscriptionJourney = SubscriptionJourney.DEFAULT
): Parcelable {

    /**
     * Because && binds tighter than ||, a zero price counts as free even when literalPrice is set;
     * with no price, the option is free only if literalPrice is also null.
     */
    val isFree: Boolean get() = price?.value == 0.0 || price == null && literalPrice == null

    /**
     * Falls back to promoQuantity's unit type when quantity, its unit or that unit's type is null.
     */
    val unitType: DomainUnit.Type? get() = quantity?.unit?.type ?: promoQuantity?.unit?.type

    @JsonClass(generateAdapter = false)
    enum class Status { NOT_ACTIVATED, ACTIVATION_IN_PROGRESS, ACTIVATED, DEACTIVATION_IN_PROGRESS }

    @JsonClass(generateAdapter = false)
    enum class ActivationMode { FROM_NOW, FROM_BILLING_DAY, FROM_NOW_OR_BILLING_DAY }

    @JsonClass(generateAdapter = false)
    enum class SubscriptionJourney { DEFAULT, TOP_UP_MY_ACCOUNT}

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            writeString(shortDescription)
            writeString(description)
            writeString(category)
            writeParcelable(quantity, flags)
            writeParcelable(promoQuantity, flags)
            writeParcelable(price, flags)
            writeString(literalPrice)
            // The 0/1 marker tells createFromParcel whether to call OptionDuration.CREATOR. The
            // duration's fields are written inline, with no class name.
            if (duration == null) writeInt(0)
            else {
                writeInt(1)
                duration?.writeToParcel(this, flags)
            }
            writeInt(if (isActivable) 1 else 0)
            writeInt(if (isDesactivable) 1 else 0)
            writeString(terms)
            // Stored by name, so renaming a constant makes valueOf throw on read.
            writeString(status.name)
            if (fromFilter == null) writeInt(0)
            else {
                writeInt(1)
                // Only the enum name follows the presence flag.
                writeString(fromFilter?.name)
            }
            writeString(type)
            writeInt(if (isMultiplePurchasable) 1 else 0)
            writeString(activationMode.name)
            writeString(subscriptionJourney.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            // The arguments follow constructor order, which must match the write order. The !! on
            // non-null fields throws if a null string was read. Booleans come back true for any
            // nonzero int.
            override fun createFromParcel(parcel: Parcel) = Option(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Option::class.java.classLoader),
                parcel.readParcelable(Option::class.java.classLoader),
                parcel.readParcelable(Option::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OptionDuration.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else OptionsFilter.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0,
                ActivationMode.valueOf(parcel.readString()!!),
                SubscriptionJourney.valueOf(parcel.readString()!!)
            )

            // Returns null-filled slots for the framework to populate.
            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
}
