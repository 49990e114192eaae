/*
 * Gives MultipleWaysAuthenticationJourneyType a second name, marked with UnstableFeatureMarker.
 */
package com.orange.omnis.config

import annotations.UnstableFeatureMarker

@UnstableFeatureMarker
typealias NativeAuthenticationJourneyType = MultipleWaysAuthenticationJourneyType
