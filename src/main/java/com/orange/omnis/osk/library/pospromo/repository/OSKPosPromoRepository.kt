/*
 * Fetches an SSO access token and registers an operator id with OSKPosPromoApi, delivering each
 * result asynchronously through a callback. registerOperatorId takes that access token as its
 * first argument. Failures are recorded to Firebase instead of being thrown. The registration
 * callback receives a message localized to the user's preferred language, or null when no message
 * can be produced.
 */
package com.orange.omnis.osk.library.pospromo.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.osk.library.pospromo.api.OSKPosPromoApi
import com.orange.omnis.osk.library.pospromo.api.SSOTokenOperationsApi
import com.orange.omnis.osk.library.pospromo.data.OSKPosPromoPayload
import com.orange.omnis.osk.library.pospromo.data.OSKPosPromoResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class OSKPosPromoRepository(
    private val ssoTokenOperationsApi: SSOTokenOperationsApi,
    private val oskPosPromoApi: OSKPosPromoApi,
    private val userService: UserService
) : BaseRepository() {

    /**
     * Shared mapper passed to enqueueMap for turning HTTP failures into the error side of the
     * token Result.
     */
    private val exceptionMapper = DefaultHttpExceptionMapper()

    fun getSsoAccessToken(onComplete: (Result<String>) -> Unit) {
        // The mapping lambda returns the response body unchanged, so a successful Result carries
        // the token string as received.
        ssoTokenOperationsApi.getSsoAccessToken().enqueueMap(
            exceptionMapper,
            onComplete
        ) { it }
    }

    /**
     * Builds a Throwable whose message holds the status code and the raw error body text (the
     * literal null when there is no body), records it to Firebase and returns it. Calling string()
     * reads the whole body, so it cannot be read again afterwards.
     */
    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        return Throwable("{\nstatusCode : $statusCode,\nerrorMessage : ${responseBody?.string()}\n}")
            .also { t ->
                FirebaseUtils.recordException(ExceptionContext(t))
            }
    }

    fun registerOperatorId(
        accessToken: String,
        operatorId: String,
        onComplete: (String?) -> Unit
    ) {
        oskPosPromoApi.registerOperatorId(
            accessToken,
            OSKPosPromoPayload(operatorId)
        ).enqueue(
            object : Callback<OSKPosPromoResponse> {
                // Network or conversion failures are logged and reported as null, not as an error,
                // so callers cannot tell them apart from a response without a message.
                override fun onFailure(call: Call<OSKPosPromoResponse>, t: Throwable) {
                    FirebaseUtils.recordException(ExceptionContext(t))
                    onComplete(null)
                }

                override fun onResponse(
                    call: Call<OSKPosPromoResponse>,
                    response: Response<OSKPosPromoResponse>
                ) {

                    // Falls back to the "sk" locale when the user has no preferred language set.
                    val localeFromUserService = userService.preferredLanguage.value
                    val localeToUse =
                        if (localeFromUserService != null) localeFromUserService else Locale("sk")

                    if (response.isSuccessful) {
                        val body = response.body()
                        onComplete(
                            body?.message?.getLocalized(localeToUse)
                        )
                    } else {
                        // Error responses are parsed as the same OSKPosPromoResponse shape, so
                        // their message is localized like a success message; a missing or
                        // unparsable body yields null.
                        var errorBody: OSKPosPromoResponse? = null
                        val errorBodyStr = response.errorBody()?.string()
                        if (errorBodyStr != null) {
                            try {
                                errorBody = MoshiExtensions.moshi.adapter(
                                    OSKPosPromoResponse::class.java
                                )
                                    .fromJson(errorBodyStr)
                            } catch (exception: Exception) {
                                // The parse failure is logged together with the raw body and
                                // swallowed, so onComplete still runs once with null.
                                FirebaseUtils.recordException(
                                    ExceptionContext(
                                        exception,
                                        "fromJson() - Error parsing JSON data: $errorBodyStr"
                                    )
                                )
                            }
                        }

                        onComplete(
                            errorBody?.message?.getLocalized(localeToUse)
                        )
                    }
                }

            }
        )

    }
}
