package com.orange.omnis.domain.tasks

import com.orange.omnis.domain.OmnisError

/**
 * A process was asked for while another one was running.
 */
class TaskProcessorAlreadyProcessingError(message: String? = null) :
    OmnisError.Custom(name = "TaskProcessorAlreadyProcessingError", message = message)

/**
 * The running process was stopped before its tasks ended.
 */
class TaskProcessorProcessError(message: String? = null) :
    OmnisError.Custom(name = "TaskProcessorProcessError", message = message)
