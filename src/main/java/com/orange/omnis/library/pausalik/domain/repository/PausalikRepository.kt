package com.orange.omnis.library.pausalik.domain.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.flamingo.entities.OrderResponseDto
import com.orange.omnis.library.pausalik.data.api.PausalikApi
import com.orange.omnis.library.pausalik.data.model.AdditionalCharacteristicDto
import com.orange.omnis.library.pausalik.data.model.OskProductOffering
import com.orange.omnis.library.pausalik.data.model.OskProductOrderItem
import com.orange.omnis.library.pausalik.data.model.OskSubscribeOptionRequest
import com.orange.omnis.library.pausalik.data.model.StudentCardValidityResponseDto
import com.orange.omnis.library.pausalik.domain.model.FavoriteNumber
import com.orange.omnis.universe.care.domain.CareService
import java.net.HttpURLConnection
import java.util.Locale
import logging.AppLog

/**
 * PausalikRepository
 *
 * This repository checks student card validity, manages the card option subscription
 * and keeps a local store of favorite numbers.
 *
 * @property api The Pausalik API interface for network communication.
 * @property userService Provides access to user-related information.
 * @property careService Facilitates interaction with care-related services.
 */
class PausalikRepository(
    private val api: PausalikApi,
    private val userService: UserService,
    private val careService: CareService
) : BaseRepository() {

    /**
     * Store that holds locally a list of 3 favorite numbers.
     */
    private val store = arrayOfNulls<FavoriteNumber>(3)
    private val optionsHttpExceptionMapper = OptionsHttpExceptionMapper()
    private val offerTypeByIdentifierValue: Map<String, OfferTypeDto> = LinkedHashMap()

    /**
     * Custom HttpExceptionMapper for card options operations.
     * Translates specific backend error codes to corresponding [OmnisError].
     */
    class OptionsHttpExceptionMapper : DefaultHttpExceptionMapper() {
        // Only a 422 with error code 22604 or 22605 gets a specific error. Every other status or
        // code falls back to the default mapping.
        override fun transform(throwable: HttpException): OmnisError {
            return when (throwable.statusCode) {
                HTTP_UNPROCESSABLE_ENTITY -> {
                    when (throwable.errorCode) {
                        22604 -> OmnisError.ResourceNotFound(throwable.message)
                        22605 -> OmnisError.UserNotEligible(throwable.message)
                        else -> super.transform(throwable)
                    }
                }
                else -> super.transform(throwable)
            }
        }
    }

    /**
     * StudentCardHttpExceptionMapper
     * Maps 400 and 422 to a custom error with the message and 404 to resource not found.
     */
    class StudentCardHttpExceptionMapper : DefaultHttpExceptionMapper() {
        override fun transform(throwable: HttpException): OmnisError {
            // Logs every error, including those passed on to the default mapping.
            AppLog.d(throwable)
            return when (throwable.statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST,
                HTTP_UNPROCESSABLE_ENTITY -> {
                    // A null backend message becomes empty text rather than null.
                    OmnisError.Custom(throwable.message ?: "")
                }
                HttpURLConnection.HTTP_NOT_FOUND -> OmnisError.ResourceNotFound(throwable.message)
                else -> super.transform(throwable)
            }
        }
    }

    /**
     * Falls back to the device default locale when the user has no preferred language.
     */
    private fun getPreferredLocale(): Locale = userService.preferredLanguage.value ?: Locale.getDefault()
    /**
     * For example, Locale("en") gives "EN". Kotlin's uppercase() ignores the device locale, so the
     * result does not vary between devices.
     */
    private fun getLanguage() = getPreferredLocale().language.uppercase()


    /**
     * Checks the validity of a student card.
     *
     * @param cardNumber The student card number.
     * @param lastName The last name of the student.
     * @param onComplete Callback function that handles the result of the card validation.
     */
    fun checkStudentCardValidity(
        cardNumber: String,
        lastName: String,
        onComplete: (Result<StudentCardValidityResponseDto>) -> Unit
    ) {
        // Inputs are trimmed so whitespace around typed values does not fail the check. The final
        // { it } passes the response through unchanged.
        enqueueMap(
            api.getStudentCardValidity(
                language = getLanguage(),
                cardNumber = cardNumber.trim(),
                lastName = lastName.trim(),
            ),
            StudentCardHttpExceptionMapper(),
            onComplete,
        ) { it }
    }

    /**
     * Retrieves a snapshot of the stored favorite numbers.
     *
     * @return A list of the stored favorites (it could have less than 3 elements, or be empty)
     */
    suspend fun getNumbers(): List<FavoriteNumber> {
        // Returns only filled slots, in slot order. removeNumber moves the later numbers up, so no
        // gap opens and list positions match slot indexes. The store lives in memory only.
        return store.filterNotNull()
    }

    /**
     * Extracts the subscription identifier from the Plan
     *
     * @return the subscriptionId if exists. null otherwise
     */
    fun Plan.getSubscriptionId(): String? {
        // For example, typeId "123_abc" gives "123". A typeId without an underscore is returned
        // whole. The result is null only when typeId is null.
        return typeId?.split("_")?.first()
    }

    /**
     * Removes a number for a specific slot.
     *
     * @param slotIndex The slot to remove number.
     * @return A boolean indicating if the number was removed
     */
    suspend fun removeNumber(slotIndex: Int): Boolean {
        // An out-of-range index returns false instead of throwing. Clearing an already empty slot
        // still returns true. The later numbers move up one slot, so the filled slots stay first.
        if (slotIndex >= 0 && slotIndex < store.size) {
            store.copyInto(store, slotIndex, slotIndex + 1)
            store[store.size - 1] = null
            return true
        }
        return false
    }

    /**
     * Sets a number for a specific slot.
     *
     * @param slotIndex The slot to update the number.
     * @return A boolean indicating if the number was saved
     */
    suspend fun setNumber(slotIndex: Int, number: FavoriteNumber): Boolean {
        // Overwrites any number already in the slot. An out-of-range index returns false instead
        // of throwing.
        if (slotIndex >= 0 && slotIndex < store.size) {
            store[slotIndex] = number
            return true
        }
        return false
    }

    /**
     * Updates the card options for the specified card plan.
     *
     * @param planId The identifier representing the card plan.
     * @param action The action to perform on the card options,
     * @param cardNumber The card number to use for the option update.
     * @param validTo The expiration date of the card.
     * @param cardType The type of the card.
     * @param clientId The client identifier associated with the card.
     * @param onComplete Callback to handle the result of the operation.
     */
    fun subscribeCard(
        planId: String,
        action: OptionUpdateActionDto = OptionUpdateActionDto.ADD,
        cardNumber: String,
        validTo: String,
        cardType: Int,
        clientId: String,
        onComplete: (Result<OrderResponseDto>) -> Unit
    ) {
        // planId is passed on as the msisdn.
        manageOption(
            msisdn = planId,
            language = getLanguage(),
            action = action,
            cardNumber = cardNumber,
            validTo = validTo,
            cardType = cardType,
            clientId = clientId,
            onComplete = onComplete,
        )
    }

    private fun manageOption(
        msisdn: String,
        language: String,
        action: OptionUpdateActionDto,
        cardNumber: String,
        validTo: String,
        cardType: Int,
        clientId: String,
        onComplete: (Result<OrderResponseDto>) -> Unit,
    ) {
        // Construct additional characteristics manually
        val additionalCharacteristics = listOf(
            AdditionalCharacteristicDto("card_number", cardNumber),
            AdditionalCharacteristicDto("valid_to", validTo),
            AdditionalCharacteristicDto("card_type", cardType.toString()),
            AdditionalCharacteristicDto("client_id", clientId)
        )

        // The action name is lowercased, so ADD is sent as "add". All four characteristics are
        // always sent, with cardType as decimal text.
        val requestOptionsMsisdn = OskSubscribeOptionRequest(
            productOrderItem = OskProductOrderItem(
                action = action.name.lowercase(),
                activationTime = "fromNow",
                productOffering = OskProductOffering(id = "12660695"),
                additionalCharacteristics = additionalCharacteristics,
            )
        )


        // The options mapper translates the 422 error codes into specific errors.
        enqueueMap(
            api.manageOption(
                language = language,
                identifierValue = msisdn,
                identifierType = offerTypeByIdentifierValue[msisdn],
                groupType = OptionGroupTypeDto.STANDARD,
                optionUpdate = requestOptionsMsisdn,
            ),
            optionsHttpExceptionMapper,
            onComplete,
        ) { it }
    }



    companion object {
        /**
         * Declared here because HttpURLConnection has no constant for 422.
         */
        private const val HTTP_UNPROCESSABLE_ENTITY = 422
    }

}
