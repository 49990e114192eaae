/*
 * Wraps the FlamingoApi calls for versioning, line information, options, invoices and offers, and
 * hands each one to the BaseRepository helpers: enqueueMap delivers a Result to a callback, and
 * executeMap returns a nullable value directly. A shared map from identifier value to offer type
 * is filled from the main line's information. Every per-msisdn request then reads that map for its
 * offerType argument, so until the main line has been fetched those requests carry no offer type.
 * Error bodies go through parseError, which extracts a description and a numeric code. The two
 * nested mappers turn 422 responses with known codes into specific OmnisError values.
 */
package com.orange.omnis.flamingo.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.entities.EligibleOfferDto
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoicesReportDto
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.MainOfferProductOrderItemDto
import com.orange.omnis.flamingo.entities.MainOfferUpdateDto
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionIdDto
import com.orange.omnis.flamingo.entities.OptionProductOrderItemDto
import com.orange.omnis.flamingo.entities.OptionTypeDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.flamingo.entities.OptionUpdateDto
import com.orange.omnis.flamingo.entities.VersioningDto
import com.orange.omnis.flamingo.listeners.LineInformationAdditionalCharacteristicsListener
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class FlamingoRepository(
    private val flamingoApi: FlamingoApi,
    private val additionalCharacteristicsListeners: List<LineInformationAdditionalCharacteristicsListener>,
) : BaseRepository() {

    /**
     * Used by getOptions, getCachedOptions and manageOption; the other calls use the default
     * mapper or lineInfoHttpExceptionMapper.
     */
    private val optionsHttpExceptionMapper = OptionsHttpExceptionMapper()
    private val lineInfoHttpExceptionMapper = LineInfoHttpExceptionMapper()
    /**
     * Keys are non-null identifier strings. A lookup with a null msisdn (the main line) therefore
     * always yields no offer type.
     */
    private val offerTypeByIdentifierValue: MutableMap<String, OfferTypeDto> = mutableMapOf()

    companion object {
        private const val ERROR_DESCRIPTION_KEY = "description"
        private const val ERROR_CODE_KEY = "code"
        // Both nested mappers only special-case this status; any other status falls through to the
        // default mapping.
        private const val HTTP_UNPROCESSABLE_ENTITY = 422
    }

    // region Public methods

    fun getVersioning(onComplete: (Result<VersioningDto>) -> Unit) {
        val call = flamingoApi.getVersioning(null)
        enqueueMap(call, onComplete = onComplete) { it }
    }

    /**
     * Blocking counterpart of getLineInformation. Unlike it, this does not clear the map first, so
     * entries for lines no longer linked stay until overwritten.
     */
    fun getCachedLineInformation(
        msisdn: String?,
        mainMsisdn: String?,
        language: String,
    ): LineInformationDto? {
        // The main line is requested without an msisdn
        val msisdnToSend = if (msisdn == mainMsisdn) null else msisdn
        val call = flamingoApi.getCachedLineInformation(
            interaction = null,
            language = language,
            msisdn = msisdnToSend,
            offerType = offerTypeByIdentifierValue[msisdnToSend]
        )

        // Only a main-line response refreshes the offer-type map, but every listener is notified
        // for any line.
        return executeMap(call) { lineInformationDto ->
            if (msisdnToSend == null) {
                updateOfferTypeByIdentifierValue(lineInformationDto)
            }
            additionalCharacteristicsListeners.forEach {
                it.onAdditionalCharacteristicsFetch(lineInformationDto.additionalCharacteristics)
            }
            lineInformationDto
        }
    }

    fun getLineInformation(
        msisdn: String?,
        mainMsisdn: String?,
        language: String,
        shouldGetUpdatedInfo: Boolean? = null,
        onComplete: (Result<LineInformationDto>) -> Unit
    ) {
        // Example: msisdn "B" with mainMsisdn "A" sends "B"; "A" with "A" sends null. Two nulls
        // also count as the main line.
        val msisdnToSend = if (msisdn == mainMsisdn) null else msisdn
        if (msisdnToSend == null) {
            // Clearing before a main-line fetch drops offer types of lines that may no longer be
            // linked to the main offer.
            offerTypeByIdentifierValue.clear()
        }
        val call = flamingoApi.getLineInformation(
            interaction = null,
            language = language,
            shouldGetUpdatedInfo = shouldGetUpdatedInfo,
            msisdn = msisdnToSend,
            offerType = offerTypeByIdentifierValue[msisdnToSend],
        )
        // Wraps the caller's callback so that, on success, the map and the listeners are updated
        // before onComplete runs. A failed result is passed on untouched.
        val onLineInformation: (Result<LineInformationDto>) -> Unit =
            { result ->
                if (result.isSuccess) {
                    val dto = result.getOrThrow()
                    if (msisdnToSend == null) {
                        updateOfferTypeByIdentifierValue(dto)
                    }
                    additionalCharacteristicsListeners.forEach {
                        it.onAdditionalCharacteristicsFetch(dto.additionalCharacteristics)
                    }
                }
                onComplete(result)
            }
        enqueueMap(call, lineInfoHttpExceptionMapper, onLineInformation) { it }
    }

    /**
     * A null msisdn looks up no offer type, because the map never holds a null key.
     */
    fun getHeldTelcoMainOffer(msisdn: String?, language: String, onComplete: (Result<HeldTelcoMainOfferDto>) -> Unit) {
        val call = flamingoApi.getHeldTelcoMainOffer(null, language, msisdn, offerTypeByIdentifierValue[msisdn])
        enqueueMap(call, lineInfoHttpExceptionMapper, { onComplete(it) }) { it }
    }

    fun getOptions(msisdn: String, language: String, type: OptionTypeDto? = null, groupType: OptionGroupTypeDto? = null, onComplete: (Result<List<OptionDto>>) -> Unit) {
        // A null groupType is sent as STANDARD; a null type is passed through as is.
        val call = flamingoApi.getOptions(null, language, msisdn, offerTypeByIdentifierValue[msisdn], type, groupType ?: OptionGroupTypeDto.STANDARD)
        enqueueMap(call, optionsHttpExceptionMapper, onComplete) { it }
    }

    fun getCachedOptions(msisdn: String, language: String, type: OptionTypeDto? = null, groupType: OptionGroupTypeDto? = null, onComplete: (Result<List<OptionDto>>) -> Unit) {
        // Same parameters and defaults as getOptions, but against the cached endpoint.
        val call = flamingoApi.getCachedOptions(null, language, msisdn, offerTypeByIdentifierValue[msisdn], type, groupType ?: OptionGroupTypeDto.STANDARD)
        enqueueMap(call, optionsHttpExceptionMapper, onComplete) { it }
    }

    fun manageOption(
        msisdn: String,
        language: String,
        optionId: String,
        action: OptionUpdateActionDto,
        activationTime: OptionActivationTimeDto = OptionActivationTimeDto.FROM_NOW,
        groupType: OptionGroupTypeDto? = null,
        onComplete: (Result<String>) -> Unit,
    ) {
        val body = OptionUpdateDto(
            OptionProductOrderItemDto(
                action = action,
                productOffering = OptionIdDto(optionId),
                activationTime = activationTime,
            )
        )
        // The offer type comes from the shared map, so it is absent until the main line's
        // information has been loaded.
        val call = flamingoApi.manageOption(
            interaction = null,
            language = language,
            msisdn = msisdn,
            offerType = offerTypeByIdentifierValue[msisdn],
            groupType = groupType ?: OptionGroupTypeDto.STANDARD,
            body = body,
        )
        // The success value is reduced to the response's user message, or an empty string when it
        // has none.
        enqueueMap(call, optionsHttpExceptionMapper, onComplete) { it.userMessage.orEmpty() }
    }

    fun getInvoicesReport(msisdn: String, onComplete: (Result<InvoicesReportDto>) -> Unit) {
        val call = flamingoApi.getInvoicesReport(null, msisdn, offerTypeByIdentifierValue[msisdn])
        enqueueMap(call, onComplete = onComplete) { it }
    }

    /**
     * Blocking form of getInvoicesReport, with the same offer-type lookup.
     */
    fun getCachedInvoicesReport(msisdn: String): InvoicesReportDto? = executeMap(flamingoApi.getCachedInvoicesReport(null, msisdn, offerTypeByIdentifierValue[msisdn])) { it }

    fun getInvoiceDetails(msisdn: String, language: String, invoiceId: String, onComplete: (Result<List<InvoiceDetailDto>>) -> Unit) {
        val call = flamingoApi.getInvoiceDetails(null, language, invoiceId, msisdn, offerTypeByIdentifierValue[msisdn])
        enqueueMap(call, onComplete = onComplete) { it }
    }

    /**
     * The raw response body is handed to the caller unchanged, with no mapping.
     */
    fun getInvoiceFile(msisdn: String, language: String, invoiceId: String, onComplete: (Result<ResponseBody>) -> Unit) {
        val call = flamingoApi.getInvoiceFile(null, language, invoiceId, msisdn, offerTypeByIdentifierValue[msisdn])
        enqueueMap(call, onComplete = onComplete) { it }
    }

    fun getEligibleOffers(msisdn: String, language: String, onComplete: (Result<List<EligibleOfferDto>>) -> Unit) {
        val call = flamingoApi.getEligibleOffers(null, language, msisdn, offerTypeByIdentifierValue[msisdn])
        enqueueMap(call, onComplete = onComplete) { it }
    }

    fun changeMainOffer(msisdn: String, language: String, mainOfferId: String, onComplete: (Result<String>) -> Unit) {
        val mainOfferProductOrderItemDto = MainOfferProductOrderItemDto(productOfferingId = mainOfferId)
        val payload = MainOfferUpdateDto(productOrderItem = mainOfferProductOrderItemDto)
        val call = flamingoApi.changeMainOffer(null, language, msisdn, offerTypeByIdentifierValue[msisdn], payload)
        // Same reduction to the user message as manageOption, but errors use the default mapper
        // instead of the options one.
        enqueueMap(call, onComplete = onComplete) { it.userMessage.orEmpty() }
    }

    /**
     * Returns null for any msisdn not listed in the main line's last fetched information.
     */
    fun getOfferType(msisdn: String): OfferTypeDto? = offerTypeByIdentifierValue[msisdn]

    // endregion

    private fun updateOfferTypeByIdentifierValue(lineInformationDto: LineInformationDto) {
        with(lineInformationDto.heldTelcoMainOffer) {
            // The main offer's own identifier is appended after the linked ones, so it wins if two
            // entries share a value. Example: linked [("B", T1)] plus own ("A", T0) gives {B→T1,
            // A→T0}.
            val subscriptionIdentifiers = linkedHeldTelcoMainOffers?.map { it.identifier }.orEmpty()
            (subscriptionIdentifiers + identifier).forEach { offerIdentifier ->
                offerTypeByIdentifierValue[offerIdentifier.value] = offerIdentifier.type
            }
        }
    }

    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        var detailedMessage: String? = null
        var code: Int? = null
        // OkHttp's string() reads the whole body and closes it, so the body can be read only once
        // here. A blank body leaves the message null.
        detailedMessage = responseBody?.string()?.takeIf { it.isNotBlank() }

        // An HTML error page is never used as a message.
        val isHtml = responseBody?.contentType()?.toString()?.contains("text/html")
        if (isHtml.orFalse()) {
            detailedMessage = null
        } else {
            try {
                // For {"code":22604,"description":"x"} this gives message "x" and code 22604. JSON
                // without a description nulls the message. A non-numeric code makes getInt throw
                // after the description was already taken, so the message survives but the code
                // stays null.
                detailedMessage?.let { JSONObject(it) }?.let { jsonObj ->
                    detailedMessage = if (jsonObj.has(ERROR_DESCRIPTION_KEY)) jsonObj.getString(ERROR_DESCRIPTION_KEY) else null
                    code = if (jsonObj.has(ERROR_CODE_KEY)) jsonObj.getInt(ERROR_CODE_KEY) else null
                }
            } catch (ignored: JSONException) {
                // Not a JSON
            }
        }
        // Non-JSON, non-HTML text reaches the exception as its raw message.
        return HttpException(
            statusCode = statusCode,
            message = detailedMessage,
            errorCode = code,
        )
    }

    /**
     * On 422, codes 22604 and 22605 map to ResourceNotFound and UserNotEligible, carrying the
     * server description; any other code defers to the default mapping.
     */
    class OptionsHttpExceptionMapper : DefaultHttpExceptionMapper() {
        override fun transform(throwable: HttpException): OmnisError = when (throwable.statusCode) {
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

    /**
     * On 422, codes 21100, 21200 and 21201 map to the no-msisdn and too-many-lines errors;
     * everything else goes to the default mapping.
     */
    class LineInfoHttpExceptionMapper : DefaultHttpExceptionMapper() {
        override fun transform(throwable: HttpException): OmnisError = when (throwable.statusCode) {
            HTTP_UNPROCESSABLE_ENTITY -> {
                when (throwable.errorCode) {
                    21100 -> OmnisError.UserWithoutMsisdn(throwable.message)
                    21200 -> OmnisError.UserWithTooManyLinesB2C(throwable.message)
                    21201 -> OmnisError.UserWithTooManyLinesB2B(throwable.message)
                    else -> super.transform(throwable)
                }
            }
            else -> super.transform(throwable)
        }
    }
}
