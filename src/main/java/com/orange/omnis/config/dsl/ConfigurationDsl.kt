/*
 * Runs the lambda on a fresh OmnisConfigurationBuilder and returns the configuration it builds.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OmnisConfiguration

fun omnisConfiguration(init: OmnisConfigurationBuilder.() -> Unit): OmnisConfiguration =
    OmnisConfigurationBuilder().apply(init).build()
