package com.orange.omnis.codepuk.model

/**
 * The codes of the line's SIM card: PUK, PUK2 and PIN, each null when the server gives none.
 */
data class CodePuk(
    val id: String?,
    val PUK: String?,
    val PUK2: String?,
    val PIN: String?
)
