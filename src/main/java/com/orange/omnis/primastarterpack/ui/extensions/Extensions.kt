package com.orange.omnis.primastarterpack.ui.extensions

import timber.log.Timber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.orange.omnis.library.common.utils.phonenumbers.PhoneNumbersUtils
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.common.ContactPlaceholder
import com.orange.omnis.primastarterpack.ui.common.ContactRepresentation
import com.orange.omnis.universe.care.options.domain.Option
import java.text.Normalizer
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Locale

/*
 * Normalize text by removing diacritic
 */
internal fun String.normalizeText(): String {
    // NFD splits an accented letter into a base letter plus combining marks, and \p{M} then strips
    // the marks, so "É" becomes "e" after lowercasing.
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    val withoutDiacritics = normalized.replace("\\p{M}".toRegex(), "")
    return withoutDiacritics
        .lowercase(Locale.getDefault())
        .trim()
}

/**
 * Returns only the digits inside the string.
 */
internal fun String.normalizePhone() = filter { it.isDigit() }

/**
 * Converts a phone number to the Slovak local format.
 */
internal fun formatPhoneNumberToSlovakLocal(phone: String): String {
    var formattedNumber = phone.filter { it.isDigit() }
    formattedNumber = when {
        // Example: "+421 901 234 567" becomes "0901234567" and "00421901234567" becomes
        // "0901234567". A leading "00421" never starts with "421", so the order of these two
        // checks does not matter.
        formattedNumber.startsWith("421") -> "0" + formattedNumber.removePrefix("421")
        formattedNumber.startsWith("00421") -> "0" + formattedNumber.removePrefix("00421")
        formattedNumber.startsWith("0") -> formattedNumber
        else -> formattedNumber
    }
    return formattedNumber
}

/**
 * Returns option activation date in a [LocalDate] format. If the activation date is not specified returns null.
 */
internal fun Option.getActivationDateAsLocalDate(): LocalDate? {
    // OffsetDateTime.parse throws if the text has no offset.
    return activationDate?.let { OffsetDateTime.parse(it).toLocalDate() }
}

/**
 * Returns the available contact matching the SN, or a new contact for it, with the given managing date set.
 */
private fun mapSnToContact(
    sn: String,
    managingDate: String?,
    availableContacts: List<Contact>
): ContactRepresentation {
    val contact = availableContacts.firstOrNull {
        PhoneNumbersUtils.arePhoneNumbersEqual(it.number, sn)
    }
    // A matched contact is the same object as in availableContacts, so its managingDate is
    // overwritten in place.
    return (contact ?: Contact(sn)).apply {
        this.managingDate = managingDate
    }
}

/**
 * Returns option SNs as [ContactRepresentation]s.
 */
internal fun Option.getNumbersAsContactRepresentations(availableContacts: List<Contact>): List<ContactRepresentation> {
    val list = mutableListOf<ContactRepresentation>()
    // Indices 1 to 3 always give exactly three entries, with a placeholder for each missing SN.
    for (index in 1 until 4) {
        val sn =
            additionalCharacteristics?.firstOrNull { it.name.equals("lnu_sn$index", true) }?.value
        // The date key has an underscore before the index; the SN key does not.
        val datum =
            additionalCharacteristics?.firstOrNull { it.name.equals("lnu_datum_$index", true) }?.value

        val contact = sn?.let { mapSnToContact(it, datum, availableContacts) }
        list.add(contact ?: ContactPlaceholder())
    }
    return list
}

/**
 * Returns the contact's phone number, or null for a placeholder.
 */
internal fun ContactRepresentation.asPhoneNumber(): String? {
    return when (this.isPlaceholder) {
        // Any non-placeholder is assumed to be a Contact, and the cast throws otherwise.
        false -> (this as Contact).number
        true -> null
    }
}

/**
 * Checks if the provided phone number is a valid SLOVAK mobile number.
 */
internal fun isValidSlovakPhone(number: String): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()

    // Spaces, hyphens and parentheses are removed only for the pattern check; parse below receives
    // the original text.
    val normalizedNumber = number.replace(Regex("[\\s\\-()]"), "")

    val mobilePattern = Regex("^(?:\\+421|00421|0)?9\\d{8}$")
    if (!mobilePattern.matches(normalizedNumber)) {
        return false
    }

    return try {
        val phoneNumber = phoneUtil.parse(number, "SK")

        phoneNumber.countryCode == 421 &&
            phoneUtil.isValidNumber(phoneNumber)
    } catch (e: Exception) {
        // Parse failures are logged and reported as invalid rather than thrown.
        Timber.e(e, "Error validating phone number: $number")
        false
    }
}
