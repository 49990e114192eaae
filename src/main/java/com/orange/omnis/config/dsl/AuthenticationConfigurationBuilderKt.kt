package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker as e_2

/**
 * Same type as MutipleWaysAuthenticationJourneyTypeBuilder under a second name, with nothing
 * separate to configure.
 */
@e_2
typealias NativeAuthenticationJourneyTypeBuilder = MutipleWaysAuthenticationJourneyTypeBuilder
