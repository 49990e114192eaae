/*
 * Models a purchasable option as a mutable data class that Moshi can build from JSON and that
 * Android can pass through a Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back positionally in that same order, so the two must always
 * change together. Each nullable nested value is preceded by an int marker, 0 for absent and 1 for
 * present. Enums travel as their names and are rebuilt with valueOf. The companion's CREATOR hands
 * the Creator to the Android framework.
 */
package com.orange.omnis.universe.care.options.domain

import android.os.Parcel
import android.os.Parcelable
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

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
    var subscriptionJourney: SubscriptionJourney = SubscriptionJourney.DEFAULT,
    var periodicity: Periodicity = Periodicity.ONE_SHOT,
    var activationDate: String? = null,
    var additionalCharacteristics: List<AdditionalCharacteristics>? = null
) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class Status {
        NOT_ACTIVATED,
        ACTIVATION_IN_PROGRESS,
        ACTIVATED,
        DEACTIVATION_IN_PROGRESS
    }

    @JsonClass(generateAdapter = false)
    enum class ActivationMode {
        FROM_NOW,
        FROM_BILLING_DAY,
        FROM_NOW_OR_BILLING_DAY
    }

    @JsonClass(generateAdapter = false)
    enum class SubscriptionJourney {
        DEFAULT,
        TOP_UP_MY_ACCOUNT;
    }

    @JsonClass(generateAdapter = false)
    enum class Periodicity {
        ONE_SHOT,
        MONTHLY
    }

    /**
     * Prefers the unit type of quantity and falls back to promoQuantity's; null when neither has a
     * unit.
     */
    val unitType: DomainUnit.Type? get() = quantity?.unit?.type ?: promoQuantity?.unit?.type

    /**
     * Free when the price value is exactly 0.0, or when both price and literalPrice are null; a
     * null price with a literalPrice set is not free.
     */
    fun isFree() = price?.value == 0.0 || (price == null && literalPrice == null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(shortDescription)
            writeString(description)
            writeString(category)
            writeParcelable(quantity, flags)
            writeParcelable(promoQuantity, flags)
            writeParcelable(price, flags)
            writeString(literalPrice)
            // The marker int lets the reader decide whether to call the OptionDuration creator;
            // the duration is written through its own writeToParcel, so no class name precedes it.
            if (duration == null) writeInt(0) else {
                writeInt(1)
                duration?.writeToParcel(parcel, flags)
            }
            writeInt(if (isActivable) 1 else 0)
            writeInt(if (isDesactivable) 1 else 0)
            writeString(terms)
            // Written as the enum name; reading an unknown name makes valueOf throw
            // IllegalArgumentException.
            writeString(status.name)
            if (fromFilter == null) writeInt(0) else {
                writeInt(1)
                writeString(fromFilter?.name)
            }
            writeString(type)
            writeInt(if (isMultiplePurchasable) 1 else 0)
            writeString(activationMode.name)
            writeString(subscriptionJourney.name)
            writeString(periodicity.name)
            writeString(activationDate)
            // A local copy of the mutable property allows the smart cast to a non-null list.
            val characteristics = additionalCharacteristics
            if (characteristics == null) writeInt(0) else {
                writeInt(1)
                // Size followed by each item, without per-item null markers
                writeInt(characteristics.size)
                for (item in characteristics) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // Arguments are positional and mirror the write order; the !! reads match fields that
            // were written from non-null values.
            return Option(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Option::class.java.classLoader),
                parcel.readParcelable(Option::class.java.classLoader),
                parcel.readParcelable(Option::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<OptionDuration>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else OptionsFilter.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0,
                ActivationMode.valueOf(parcel.readString()!!),
                SubscriptionJourney.valueOf(parcel.readString()!!),
                Periodicity.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The item count comes first, then exactly that many items. For example, a
                    // list of two is written as 1, 2, item, item.
                    val size = parcel.readInt()
                    val list = ArrayList<AdditionalCharacteristics>(size)
                    for (i in 0 until size) {
                        // Each item is read with the parcelize creator, matching
                        // item.writeToParcel on the write side.
                        list.add(parcelableCreator<AdditionalCharacteristics>().createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        /**
         * Part of the Parcelable.Creator contract: returns an array of the requested size with
         * every slot null.
         */
        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
