package com.orange.omnis.config.dsl

/**
 * Keeps the receivers of nested configuration blocks apart: inside a block only its own builder's
 * members are reachable without an explicit receiver.
 */
@DslMarker
annotation class ConfigurationDslMarker
