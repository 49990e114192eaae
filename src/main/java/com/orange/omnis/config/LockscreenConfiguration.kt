package com.orange.omnis.config

import markers.UnstableFeatureMarker

/**
 * Shorter name for LockscreenConfiguration; only this alias carries the unstable-feature marker.
 */
@UnstableFeatureMarker
typealias LockscreenConfig = LockscreenConfiguration
