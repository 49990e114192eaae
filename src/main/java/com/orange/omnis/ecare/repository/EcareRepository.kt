/*
 * Wraps the Ecare API to read and rename a plan's tariff. Each call goes to the inherited
 * enqueueMap together with a shared HTTP exception mapper and a lambda that turns the response
 * into the result given to the caller. Every request identifies the plan by the part of its typeId
 * before the first underscore. Error bodies go through parseError, which pulls out a JSON
 * "message" field when there is one and reports parsed or unparseable bodies to Crashlytics via
 * recordException.
 */
package com.orange.omnis.ecare.repository

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ecare.EcareSessionCache
import com.orange.omnis.ecare.api.EcareApi
import com.orange.omnis.ecare.entities.UpdateTariffBodyDto
import com.orange.omnis.ecare.entities.UpdateTariffResponseDto
import com.orange.omnis.ecare.ext.subscriptionId
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class EcareRepository(
    private val ecareApi: EcareApi,
    val ecareSessionCache: EcareSessionCache
) : BaseRepository() {

    private val exceptionMapper = DefaultHttpExceptionMapper()

    /**
     * Both tariff-name reads reduce the response to owner.fullName, so callers receive only the
     * name string.
     */
    fun getCachedTariffName(plan: Plan?, onComplete: (Result<String>) -> Unit) {
        enqueueMap(
            ecareApi.getCachedTariffName(
                subscriptionId = plan?.subscriptionId
            ),
            exceptionMapper,
            onComplete,
            { response -> response.owner.fullName }
        )
    }

    fun getTariffName(plan: Plan?, onComplete: (Result<String>) -> Unit) {
        enqueueMap(
            ecareApi.getTariffName(
                subscriptionId = plan?.subscriptionId
            ),
            exceptionMapper,
            onComplete,
            { response -> response.owner.fullName }
        )
    }

    /**
     * For example, {"message":"x"} returns x and is reported, while {"code":1} is returned
     * unchanged and not reported. Plain text fails JSON parsing, so the raw body is returned and
     * the JSONException is reported. A null body returns null.
     */
    override fun parseError(errorBody: ResponseBody?): String? {
        //If JSONEXception occurs, it sends that error to crashanalytics
        //If it doesn't occur, it will send back (parsedError)

        val errorBodyString = errorBody?.string() ?: return null
        var parsedError = errorBodyString

        try {
            val json = JSONObject(parsedError)
            if (json.has("message")) parsedError = json.getString("message")
            else return parsedError
            recordException(Throwable(errorBodyString), errorBodyString)
        } catch (e: JSONException) {
            parsedError = errorBodyString
            recordException(e, errorBodyString)
        }

        return parsedError
    }

    fun renameTariff(
        plan: Plan?,
        name: String?,
        onComplete: (Result<UpdateTariffResponseDto>) -> Unit
    ) {
        // The new name is sent as a single-element list body, and the response is passed to the
        // caller unchanged.
        enqueueMap(
            ecareApi.renameTariff(
                subscriptionId = plan?.subscriptionId,
                listOf(UpdateTariffBodyDto(value = name))
            ),
            exceptionMapper,
            onComplete,
            { response -> response }
        )
    }

    private fun recordException(
        exception: Throwable,
        errorBody: String
    ) {
        Timber.d(exception)
        // The custom keys are set before recordException, so they are attached to the report it
        // sends.
        Firebase.crashlytics.apply {
            setCustomKeys {
                key("error", exception.toString())
                key("responseBody", errorBody)
            }
            recordException(Throwable("Tariff naming error -> $exception"))
        }
    }
}
