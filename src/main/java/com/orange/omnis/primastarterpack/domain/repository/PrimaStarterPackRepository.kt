/*
 * Sends option subscription requests for a line to the prima starter pack API and turns failed
 * responses into app errors. subscribeOption derives the request values (the upper-cased language,
 * the activation time and the group type) and passes them to manageOption. manageOption wraps the
 * option in a product order and enqueues the call, and the callback receives the server's user
 * message. Error bodies become a Throwable that is also recorded with Firebase, and
 * OptionsHttpExceptionMapper turns 422 responses with known error codes into specific OmnisError
 * cases.
 */
package com.orange.omnis.primastarterpack.domain.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionIdDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.primastarterpack.data.api.PrimaStarterPackApi
import com.orange.omnis.primastarterpack.data.model.PrimaStarterPackActivationPayload
import com.orange.omnis.primastarterpack.data.model.ProductOrderItem
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionDuration
import com.orange.omnis.universe.care.options.domain.OptionsFilter

import okhttp3.ResponseBody

import java.util.Locale

internal class PrimaStarterPackRepository(
    private val api: PrimaStarterPackApi,
    private val userService: UserService
) : BaseRepository() {

    companion object {
        /**
         * This is the only status at which the mapper inspects the backend error code.
         */
        private const val HTTP_UNPROCESSABLE_ENTITY = 422
    }

    private val optionsHttpExceptionMapper = OptionsHttpExceptionMapper()

    /**
     * Looked up by line identifier when a request is sent, and a missing key sends a null
     * identifierType.
     */
    private val offerTypeByIdentifierValue = mutableMapOf<String, OfferTypeDto>()

    /**
     * For example, a French preferred locale gives "fr", which becomes "FR"; with no preferred
     * language, the device default locale is used.
     */
    private fun getLanguage(): String {
        return getPreferredLocale().language.uppercase()
    }

    private fun getPreferredLocale(): Locale {
        return userService.preferredLanguage.value ?: Locale.getDefault()
    }

    private fun manageOption(
        msisdn: String,
        language: String,
        optionId: String,
        action: OptionUpdateActionDto,
        additionalCharacteristics: List<AdditionalCharacteristicsDto>?,
        activationTime: OptionActivationTimeDto = OptionActivationTimeDto.FROM_NOW,
        groupType: OptionGroupTypeDto? = null,
        onComplete: (Result<String>) -> Unit
    ) {
        // The API expects a single order item holding the action, the timing, any extra
        // characteristics and the option id wrapped as the product offering.
        val productOrder = ProductOrderItem(
            action = action,
            activationTime = activationTime,
            additionalCharacteristics = additionalCharacteristics,
            productOffering = OptionIdDto(optionId)
        )

        api.manageOption(
            language = language,
            identifierValue = msisdn,
            identifierType = offerTypeByIdentifierValue[msisdn],
            groupType = groupType ?: OptionGroupTypeDto.STANDARD,
            optionUpdate = PrimaStarterPackActivationPayload(productOrder)
        ).enqueueMap(optionsHttpExceptionMapper, onComplete) {
            // On success, the server's user message is passed to onComplete, with a missing
            // message becoming an empty string.
            it.userMessage.orEmpty()
        }
    }

    /**
     * The when is exhaustive over the filter values, so adding a filter requires adding its group
     * type here or the code stops compiling.
     */
    private fun OptionsFilter.toFlamingoGroupType(): OptionGroupTypeDto {
        return when (this) {
            OptionsFilter.PERSONAL_OFFERS -> OptionGroupTypeDto.PERSONAL_OFFERS
            OptionsFilter.GOOD_DEALS -> OptionGroupTypeDto.GOOD_DEALS
            OptionsFilter.SOS_DATA -> OptionGroupTypeDto.SOS_DATA
            OptionsFilter.FREE_GOOD_DEALS -> OptionGroupTypeDto.FREE_GOOD_DEALS
            OptionsFilter.SPOTLIGHT -> OptionGroupTypeDto.SPOTLIGHT
        }
    }

    /**
     * The error body is read into a brace-wrapped text with the status code, for example
     * "statusCode : 500," followed by the body. The Throwable is recorded with Firebase before it
     * is returned.
     */
    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        val message = """{
                |statusCode : $statusCode,
                |errorMessage : ${responseBody?.string()}
                |}
            """.trimMargin()

        return Throwable(message).also {
            FirebaseUtils.recordException(ExceptionContext(exception = it))
        }
    }

    class OptionsHttpExceptionMapper : DefaultHttpExceptionMapper() {
        override fun transform(throwable: HttpException): OmnisError {
            return when (throwable.statusCode) {
                // For a 422, code 22604 maps to ResourceNotFound and 22605 maps to
                // UserNotEligible, both keeping the exception message. Any other code, or any
                // other status, goes to the default mapping.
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
     * The plan id is sent as the line identifier, and the option's filter, when present, chooses
     * the group type; otherwise STANDARD applies.
     */
    fun subscribeOption(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        option: Option,
        duration: OptionDuration?,
        fromNow: Boolean,
        additionalCharacteristics: List<AdditionalCharacteristicsDto>?,
        onComplete: (Result<String>) -> Unit
    ) = manageOption(
        msisdn = planId,
        language = getLanguage(),
        optionId = option.id,
        action = OptionUpdateActionDto.ADD,
        additionalCharacteristics = additionalCharacteristics,
        activationTime = when (fromNow) {
            // When fromNow is false, the option starts at the next billing day instead of right
            // away.
            true -> OptionActivationTimeDto.FROM_NOW
            else -> OptionActivationTimeDto.FROM_NEXT_BILLING_DAY
        },
        groupType = option.fromFilter?.toFlamingoGroupType(),
        onComplete = onComplete
    )

}
