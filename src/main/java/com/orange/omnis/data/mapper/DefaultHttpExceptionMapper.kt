package com.orange.omnis.data.mapper

import com.orange.omnis.data.HttpException
import com.orange.omnis.domain.OmnisError
import java.net.HttpURLConnection

/**
 * The mapping every repository starts from; repositories extend it for their own status and error
 * codes. The server's message is kept in each error.
 */
open class DefaultHttpExceptionMapper : HttpExceptionMapper {

    override fun transform(throwable: HttpException): OmnisError = when (throwable.statusCode) {
        HttpURLConnection.HTTP_BAD_REQUEST -> OmnisError.InvalidParameter(throwable.message)
        HttpURLConnection.HTTP_UNAUTHORIZED,
        HttpURLConnection.HTTP_FORBIDDEN -> OmnisError.UnauthorizedUser(throwable.message)
        HttpURLConnection.HTTP_NOT_FOUND -> OmnisError.ResourceNotFound(throwable.message)
        HttpURLConnection.HTTP_NOT_IMPLEMENTED -> OmnisError.ServiceNotImplemented(throwable.message)
        else -> OmnisError.Unknown(throwable.message)
    }
}
