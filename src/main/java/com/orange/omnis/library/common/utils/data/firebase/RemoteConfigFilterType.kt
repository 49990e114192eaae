/*
 * Eligibility filter kinds, which parcels store by constant name.
 */
package com.orange.omnis.library.common.utils.data.firebase

enum class RemoteConfigFilterType {
    EXPLICIT,
    ALL,
    PROSPECT,
    SIGNED_IN
}
