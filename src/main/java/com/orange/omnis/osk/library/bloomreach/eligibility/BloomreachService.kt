package com.orange.omnis.osk.library.bloomreach.eligibility

import kotlinx.coroutines.flow.MutableStateFlow as A_2

interface BloomreachService {

    /**
     * Bound to BloomreachServiceImpl as a singleton in bloomreachEligibilityModule.
     */
    val segmentNames: A_2<List<String>>
}
