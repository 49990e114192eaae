/*
 * Exposes segment names as a mutable state flow that callers can read, observe and update.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility

import kotlinx.coroutines.flow.MutableStateFlow

interface BloomreachService {

    val segmentNames: MutableStateFlow<List<String>>
}
