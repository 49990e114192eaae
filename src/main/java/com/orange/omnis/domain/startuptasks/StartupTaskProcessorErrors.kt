package com.orange.omnis.domain.startuptasks

import com.orange.omnis.domain.OmnisError

/**
 * The startup tasks were started again while they were running.
 */
class StartupTaskProcessorAlreadyProcessingError(message: String? = null) :
    OmnisError.Custom(name = "StartupTaskProcessorAlreadyProcessingError", message = message)

/**
 * The startup tasks were stopped before they ended.
 */
class StartupTaskProcessorProcessError(message: String? = null) :
    OmnisError.Custom(name = "StartupTaskProcessorProcessError", message = message)
