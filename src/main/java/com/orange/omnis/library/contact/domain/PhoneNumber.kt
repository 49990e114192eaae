package com.orange.omnis.library.contact.domain

/**
 * One number of a contact, with its ContactsContract phone type and, for a custom type, its label.
 */
data class PhoneNumber(
    val number: String,
    val label: String? = null,
    val type: Int = 0
)
