package com.orange.omnis.storelocator.ui

import org.kodein.di.TypeReference
import com.orange.omnis.config.OmnisConfiguration

/**
 * Used to capture the OmnisConfiguration type at runtime.
 */
class ShopsAroundOmnisConfigurationType : TypeReference<OmnisConfiguration>()
