/*
 * Parcelable pair of an sn string and a credit amount item, written to and read back from a Parcel
 * in one fixed field order.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import android.os.Parcel
import android.os.Parcelable

import com.orange.omnis.creditrecharge.data.model.CreditAmountDataItem

data class InAppCreditRechargePaymentMethodsArgData(
    val sn: String,
    val creditAmount: CreditAmountDataItem
) : Parcelable {

    /**
     * Must read fields in the order writeToParcel writes them: the string first, then the nested
     * parcelable.
     */
    companion object CREATOR : Parcelable.Creator<InAppCreditRechargePaymentMethodsArgData> {
        override fun createFromParcel(parcel: Parcel): InAppCreditRechargePaymentMethodsArgData {
            return InAppCreditRechargePaymentMethodsArgData(
                parcel.readString()!!,
                parcel.readParcelable<CreditAmountDataItem>(InAppCreditRechargePaymentMethodsArgData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<InAppCreditRechargePaymentMethodsArgData?> {
            // Slots start null and are filled later by the caller.
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero marks the object as holding no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sn)
        dest.writeParcelable(creditAmount, flags)
    }
}
