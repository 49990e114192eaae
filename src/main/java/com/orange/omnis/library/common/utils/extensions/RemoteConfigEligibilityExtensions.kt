/*
 * Decides whether a remote-config entry applies to the current user: isEligible first checks
 * platform and time window, then branches on the filter type, calling the tariff check and a
 * segment match for EXPLICIT entries. A missing constraint (null platforms, duration, tariff lists
 * or segment name) counts as a pass. A null filter type fails and is recorded as an exception.
 */
package com.orange.omnis.library.common.utils.extensions

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigFilterType
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.common.utils.time.isCurrentTimeBetween

const val PLATFORM_ANDROID = "ANDROID"

fun RemoteConfigEligibility.isEligible(
    plan: Plan?,
    segmentNames: List<String>? = null,
): Boolean {
    if (!isEligibleAccordingPlatform()) {
        return false
    }
    if (!isEligibleAccordingDuration()) {
        return false
    }
    when (filterType) {
        RemoteConfigFilterType.EXPLICIT -> {
            // EXPLICIT needs matching tariff data and, when the entry names a segment, that
            // segment must be in segmentNames; a null segmentNames list lets any segment pass.
            if (!isEligibleAccordingFilterType(plan) || segmentName?.let { segmentNames?.contains(it) ?: true } == false) {
                return false
            }
        }
        // ALL returns early because platform and duration were already checked above.
        RemoteConfigFilterType.ALL -> return true
        RemoteConfigFilterType.PROSPECT -> {
            if (plan != null) {
                return false
            }
        }
        RemoteConfigFilterType.SIGNED_IN -> {
            if (plan == null) {
                return false
            }
        }
        null -> {
            FirebaseUtils.recordException(ExceptionContext(Exception("Cannot figure out eligibility -> $this")))
            return false
        }
    }
    return true
}

fun RemoteConfigEligibility.isEligibleAccordingDuration(): Boolean {
    return duration?.let {
        isCurrentTimeBetween(fromTime = it.from, toTime = it.to)
    } ?: true
}

fun RemoteConfigEligibility.isEligibleAccordingFilterType(plan: Plan?): Boolean {
    // A null list passes; with a null plan any non-null list fails, since no entry equals null.
    val isEligibleTariffName = this.tariffNames?.any { it.equals(plan?.type?.name, ignoreCase = true) } ?: true
    val isEligibleTariffCode = this.tariffIds?.any { it.equals(plan?.tariffId, ignoreCase = true) } ?: true

    return isEligibleTariffCode && isEligibleTariffName
}

fun RemoteConfigEligibility.isEligibleForAll(): Boolean {
    return filterType == RemoteConfigFilterType.ALL
}

fun RemoteConfigEligibility.isEligibleAccordingPlatform(): Boolean {
    return this.platforms?.let {
        // An empty platforms list counts as every platform.
        it.isEmpty() || it.contains(PLATFORM_ANDROID)
    } ?: true
}
