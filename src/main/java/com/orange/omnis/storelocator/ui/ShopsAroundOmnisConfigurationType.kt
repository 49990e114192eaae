package com.orange.omnis.storelocator.ui

import org.kodein.di.TypeReference as G_2
import com.orange.omnis.config.OmnisConfiguration

/**
 * Used to capture the OmnisConfiguration type at runtime.
 */
class ShopsAroundOmnisConfigurationType : G_2<OmnisConfiguration>()
