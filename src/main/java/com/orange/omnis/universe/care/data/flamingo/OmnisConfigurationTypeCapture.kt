/*
 * Subclasses Kodein's TypeReference to capture the OmnisConfiguration type for injection.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.TypeReference

class OmnisConfigurationTypeCapture : TypeReference<OmnisConfiguration>()
