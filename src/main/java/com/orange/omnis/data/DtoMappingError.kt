package com.orange.omnis.data

import com.orange.omnis.domain.OmnisError

/**
 * A response whose DTO could not be mapped to the domain (the mapping gave null).
 */
class DtoMappingError(message: String? = null) : OmnisError.Custom(name = "DtoMappingError", message = message)
