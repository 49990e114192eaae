/*
 * Lists the biometry kinds; toString gives the lowercase name, such as face_id.
 */
package com.orange.omnis.library.analytics.securitycode

import java.util.Locale

enum class SCBiometryType {
    FINGERPRINT,
    FACE_ID;

    override fun toString(): String {
        return this.name.lowercase(Locale.ROOT)
    }
}
