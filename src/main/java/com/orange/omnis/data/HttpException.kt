package com.orange.omnis.data

/**
 * An HTTP error response: its status code, the server's message and, when the body carries one, its
 * functional error code.
 */
class HttpException(
    val statusCode: Int,
    message: String? = null,
    val errorCode: Int? = null
) : Exception(message) {

    override fun toString(): String = "HttpException(statusCode=$statusCode, errorCode=$errorCode, message=$message)"
}
