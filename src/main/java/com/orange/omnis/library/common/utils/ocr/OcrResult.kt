/*
 * Holds a parsed OCR result as three nullable strings, parcelable so it can travel in Android
 * bundles.
 */
package com.orange.omnis.library.common.utils.ocr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; normalized leaves
 * expiry unchanged.
 */
@Parcelize
data class OcrResult(
    val cardNumber: String? = null,
    val expiry: String? = null,
    val surname: String? = null
) : Parcelable {
    /**
     * Normalized copy (uppercased where appropriate, trimmed).
     */
    fun normalized(): OcrResult = copy(
        cardNumber = cardNumber?.trim()?.uppercase(),
        surname = surname?.trim()
    )
}
