/*
 * Implements LoveUniverseRepository in two parts. The love universe state comes straight from
 * FirebaseRemoteConfigManager. Phone callback requests go to Callback24Api, using the team,
 * service and token from Callback24ApiConfig. Failed HTTP responses pass through parseError, which
 * logs them before they reach the caller.
 */
package com.orange.omnis.osk.universe.love.domain

import kotlinx.coroutines.flow.Flow
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.osk.universe.love.data.LoveUniverseRepository
import com.orange.omnis.osk.universe.love.data.api.Callback24Api
import com.orange.omnis.osk.universe.love.data.api.Callback24ApiConfig
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallPayload
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseResult
import okhttp3.ResponseBody

internal class LoveUniverseRepositoryImpl(
    private val callback24Api: Callback24Api,
    private val callback24ApiConfig: Callback24ApiConfig,
    firebaseRemoteConfigManager: FirebaseRemoteConfigManager
) : BaseRepository(), LoveUniverseRepository {

    private val exceptionMapper = DefaultHttpExceptionMapper()

    /**
     * The manager's StateFlow is exposed as a read-only Flow, so new collectors get the current
     * value at once.
     */
    override val loveUniverseResult: Flow<LoveUniverseResult> = firebaseRemoteConfigManager.loveUniverseResult

    override fun addPhoneCall(
        phoneNumber: String,
        callAtTime: String?,
        onComplete: (Result<Callback24AddPhoneCallResponse>) -> Unit
    ) {
        // callAtTime may be null and is put into the payload unchanged. onMapping returns the
        // response as is, so the result holds the Callback24 response itself.
        callback24Api.addPhoneCall(
            callback24AddPhoneCallPayload = Callback24AddPhoneCallPayload(
                assignedTeamId = callback24ApiConfig.assignedTeamId,
                serviceId = callback24ApiConfig.serviceId,
                phoneNumber = phoneNumber,
                callAtTime = callAtTime
            ),
            apiToken = callback24ApiConfig.apiToken
        ).enqueueMap(
            httpExceptionMapper = exceptionMapper,
            onComplete = onComplete,
            onMapping = { it }
        )
    }

    /**
     * Reading the body consumes it. For status 500 with a null body, the message holds "statusCode
     * : 500" and "errorMessage : null". Every error is recorded before it is returned.
     */
    override fun parseError(
        responseBody: ResponseBody?,
        statusCode: Int
    ) = Throwable(
        message = "{\nstatusCode : $statusCode,\nerrorMessage : ${responseBody?.string()}\n}"
    ).also { FirebaseUtils.recordException(ExceptionContext(it)) }
}
