/*
 * A parcelable phone contact that keeps the raw number as entered. It also exposes a
 * national-format version of the number, which is built with libphonenumber.
 */
package com.orange.omnis.primastarterpack.ui.common

import android.os.Parcelable
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    val number: String,
    val name: String? = null,
    val photoUri: String? = null,
    var managingDate: String? = null,
    override val isPlaceholder: Boolean = false
) : ContactRepresentation, Parcelable {

    val numberFormatted: String
        get() {
            // Numbers without a country prefix are parsed as Slovak ("SK"). Input that cannot be
            // parsed is returned unchanged rather than throwing.
            return try {
                val number = phoneUtil.parse(number, "SK")
                phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            } catch (e: NumberParseException) {
                this.number
            }
        }

    private companion object {
        /**
         * One shared PhoneNumberUtil instance is reused for every format call.
         */
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    }
}
