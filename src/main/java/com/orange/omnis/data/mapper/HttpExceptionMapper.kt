package com.orange.omnis.data.mapper

import com.orange.omnis.data.HttpException
import com.orange.omnis.domain.OmnisError

/**
 * Turns an [HttpException] into the [OmnisError] the domain reports.
 */
interface HttpExceptionMapper {
    fun transform(throwable: HttpException): OmnisError
}
