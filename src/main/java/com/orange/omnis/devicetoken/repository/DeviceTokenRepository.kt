/*
 * Registers and unregisters this device's push notification token with a backend through
 * DeviceTokenApi, and decides when registration should be repeated. Both request paths read the
 * current token from NotificationTokenStore, turn the subscription number into its full form,
 * build a DeviceTokenBody and enqueue the call, reporting the result through an onComplete
 * callback. A successful add stores the token and a timestamp in DeviceTokenDataStoreManager, and
 * shouldRegisterDeviceToken compares against that stored state. When the delete callback runs, the
 * stored state is cleared and a new token is requested. Error responses become a Throwable that is
 * also recorded through FirebaseUtils.
 */
package com.orange.omnis.devicetoken.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.devicetoken.api.DeviceTokenApi
import com.orange.omnis.devicetoken.api.DeviceTokenBody
import com.orange.omnis.devicetoken.api.TokenAssignment
import com.orange.omnis.devicetoken.impl.DeviceTokenDataStoreManager
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.common.utils.token.NotificationTokenStore

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

import okhttp3.ResponseBody

class DeviceTokenRepository(
    private val api: DeviceTokenApi,
    private val dataStoreManager: DeviceTokenDataStoreManager,
    private val notificationTokenStore: NotificationTokenStore,
    private val userService: UserService
) : BaseRepository() {

    companion object {
        /**
         * Minimum number of whole days since the last successful registration before an unchanged
         * token is sent again.
         */
        private const val DAYS_UNTIL_NEXT_OPERATION = 30
    }

    private val exceptionMapper = DefaultHttpExceptionMapper()

    /**
     * Returns true when no timestamp is stored. Otherwise it counts whole days in the system time
     * zone, so a registration 29 days ago gives false and one 30 days ago gives true.
     */
    private fun isTimeForTokenExchangeOperation(lastTokenRegistrationTimestampMillis: Long?): Boolean =
        if (lastTokenRegistrationTimestampMillis != null) {
            val lastTokenRegistrationDate = Instant.fromEpochMilliseconds(lastTokenRegistrationTimestampMillis)
            val numberOfDays = lastTokenRegistrationDate.daysUntil(
                Clock.System.now(),
                TimeZone.currentSystemDefault()
            )
            numberOfDays >= DAYS_UNTIL_NEXT_OPERATION
        } else true

    /**
     * The message embeds the status and raw body text, for example statusCode 500 with the body
     * read as a string. Reading it with string() consumes the body, so it cannot be read again
     * afterwards.
     */
    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable =
        Throwable(
            message = "{\nstatusCode : $statusCode,\nerrorMessage : ${responseBody?.string()}\n}"
        ).also {
            FirebaseUtils.recordException(ExceptionContext(exception = it))
        }

    fun registerDeviceToken(
        subscriptionNumber: String,
        versionName: String?,
        onComplete: (Result<String>?) -> Unit
    ) {
        // The saved token arrives through a callback. Without one, onComplete receives null and no
        // request is sent.
        notificationTokenStore.getSavedToken { tokenToRegister ->
            if (tokenToRegister == null) {
                onComplete(null)
                return@getSavedToken
            }

            // Local time with no zone offset, formatted with the default locale. A number such as
            // 0900123456 becomes 421900123456 below.
            val contextTs =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
            // A leading "0" is replaced by the "421" country prefix
            val fullNumber = if (subscriptionNumber.startsWith("0")) {
                "421${subscriptionNumber.removeRange(0, 1)}"
            } else subscriptionNumber
            // Falls back to "sk" when no preferred language is set.
            val language = userService.preferredLanguage.value?.language ?: "sk"

            val deviceTokenBody = DeviceTokenBody(
                tokenAssignment = TokenAssignment(
                    token = tokenToRegister,
                    subscriptionNumber = fullNumber,
                    created = contextTs,
                    tokenAction = "add",
                    languageCode = language,
                    appVersion = versionName
                )
            )

            // The final identity lambda passes the mapped value through unchanged.
            api.registerDeviceToken(deviceTokenBody).enqueueMap(
                exceptionMapper,
                {
                    // Only successful results are stored. Saving runs in a separately launched
                    // coroutine, so onComplete may be called before the token and timestamp are
                    // written.
                    DefaultScope().launch {
                        if (it.isSuccess) {
                            dataStoreManager.saveLastRegisteredDeviceToken(tokenToRegister)
                            dataStoreManager.saveLastDeviceTokenRegistrationTimestamp()
                        }
                    }
                    onComplete(it)
                },
                { it }
            )
        }
    }

    /**
     * Returns true when the token differs from the stored one, including when none is stored, or
     * when the re-registration interval has passed. A null token always gives false.
     */
    suspend fun shouldRegisterDeviceToken(tokenToRegister: String?): Boolean {
        if (tokenToRegister == null) {
            return false
        }

        val lastTokenRegistered = dataStoreManager.getLastRegisteredDeviceToken()

        val lastTokenRegistrationTimestamp =
            dataStoreManager.getLastDeviceTokenRegistrationTimestamp()

        // Register only when the token changed or the last registration is old enough
        return lastTokenRegistered != tokenToRegister || isTimeForTokenExchangeOperation(
            lastTokenRegistrationTimestamp
        )
    }

    /**
     * When no token is stored as registered, onComplete receives null and no network call is made.
     */
    suspend fun unregisterDeviceToken(subscriptionNumber: String, onComplete: (Result<Unit>?) -> Unit) {
        if (dataStoreManager.getLastRegisteredDeviceToken() == null) {
            onComplete(null)
            return
        }

        notificationTokenStore.getSavedToken { tokenActual ->
            if (tokenActual == null) {
                onComplete(null)
                return@getSavedToken
            }

            val contextTs = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
            // A leading "0" is replaced by the "421" country prefix
            val fullNumber = if (subscriptionNumber.startsWith("0")) {
                "421${subscriptionNumber.removeRange(0, 1)}"
            } else subscriptionNumber

            // Unlike registration, this body carries no language or app version, and its action is
            // "delete".
            val deleteDeviceTokenBody = DeviceTokenBody(
                tokenAssignment = TokenAssignment(
                    token = tokenActual,
                    subscriptionNumber = fullNumber,
                    created = contextTs,
                    tokenAction = "delete"
                )
            )

            api.deleteDeviceToken(deleteDeviceTokenBody).enqueueMap(
                exceptionMapper,
                {
                    // This block runs for every callback result, clearing the stored token and
                    // timestamp and then asking for a fresh token. onComplete may run before it
                    // finishes.
                    DefaultScope().launch {
                        dataStoreManager.removeLastRegisteredDeviceToken()
                        dataStoreManager.removeLastDeviceTokenRegistrationTimestamp()
                        notificationTokenStore.fetchNewToken()
                    }
                    onComplete(it)
                },
                { it }
            )
        }
    }
}
