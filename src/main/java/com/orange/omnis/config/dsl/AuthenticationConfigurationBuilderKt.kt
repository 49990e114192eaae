/*
 * Gives MutipleWaysAuthenticationJourneyTypeBuilder a second name, marked unstable, for the native
 * journey type.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker

@UnstableFeatureMarker
typealias NativeAuthenticationJourneyTypeBuilder = MutipleWaysAuthenticationJourneyTypeBuilder
