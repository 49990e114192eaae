/*
 * Loads a user's favorite-number groups from a remote API and sends add, delete, modify and leave
 * orders for them. getUserGroups fetches the options, rebuilds the number-to-identifier-type map
 * from every option's preferred numbers, maps the DTOs to UserGroup and turns them into "master"
 * and "member" lists of Group with number and empty slots. removeNumber and modifyNumber read that
 * map, so their identifier type reflects the last successful load and falls back to MSISDN before
 * one. Each remote call sends a plan id only for a line other than the logged user's main number,
 * and parseError turns error bodies into HttpException with an optional description and code.
 */
package com.orange.omnis.feature.favnum.data.flamingo

import org.mapstruct.factory.Mappers
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.flamingo.api.ActionItem
import com.orange.omnis.feature.favnum.data.flamingo.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.flamingo.api.IdentifierDto
import com.orange.omnis.feature.favnum.data.flamingo.api.NumberOfListOrderItems
import com.orange.omnis.feature.favnum.data.flamingo.api.PreferredNumbersDto
import com.orange.omnis.feature.favnum.data.utils.FormatController
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.domain.model.UserGroup
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.ContactService
import com.orange.omnis.ui.PhoneNumberFormatter
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class FavoriteNumbersRepositoryImpl(
    private val context: Context,
    private val flamingoRepository : FlamingoRepository,
    private val favoriteNumbersApi: FavoriteNumbersApi,
    private val userService: UserService,
    private val contactService: ContactService,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : BaseRepository(), FavoriteNumbersRepository {

    companion object {
        private const val ERROR_CODE_KEY = "code"
        private const val ERROR_DESCRIPTION_KEY = "description"
    }

    /**
     * Holds the last converted result under the keys "master" and "member"; it is written only by
     * convertUserGroupList.
     */
    private val userGroups: MutableMap<String, List<Group>> = LinkedHashMap()

    /**
     * Keys are formatted numbers with spaces removed, values the identifier type returned by the
     * API; it is cleared and refilled on each successful getUserGroups and read by removeNumber
     * and modifyNumber.
     */
    private val favNumberOfferTypeByIdentifier: MutableMap<String, OfferTypeDto> = LinkedHashMap()

    private val preferredNumberMapper = Mappers.getMapper(PreferredNumberMapper::class.java)

    /**
     * A null preferred language falls back to the device default locale.
     */
    private fun getPreferredLocale(): Locale = userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * For example a French locale gives "fr", sent as "FR".
     */
    private fun getLanguage(): String = getPreferredLocale().language.uppercase()

    /**
     * Every literal "+" becomes "%20", then spaces are dropped, so "a+b c" gives "a%20bc"; null
     * gives an empty string.
     */
    private fun encode(str: String?) = str?.replace(Regex("\\+"), "%20")?.replace(" ", "") ?: ""

    /**
     * With a null region, libphonenumber needs a leading "+", so one is added when missing:
     * "33612345678" is parsed as "+33612345678" and formatted as "+33 6 12 34 56 78".
     */
    private fun formatWindNumber(msisdn: String): String? =
        PhoneNumberUtil.getInstance().run {
            format(parse(if (msisdn.startsWith("+")) msisdn else "+$msisdn", null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        }

    /**
     * False when the number is null, no user is logged in, or the number differs from the user's
     * main msisdn.
     */
    private fun isMe(msisdn: String?) = msisdn?.let { userService.loggedUser.value?.mainMsisdn == it }.orFalse()

    /**
     * A null number yields LiveData already holding null, so observers still receive a value.
     */
    private fun getContact(msisdn: String?): LiveData<Contact?> = msisdn?.let { contactService.getContact(it) } ?: MutableLiveData(null)

    /**
     * State 1 maps to ACTIVATING and 2 to DEACTIVATING; 0 and any other value map to VALID.
     */
    private fun getState(numState: Int): Slot.NumberSlot.State =
        when (numState) {
            1 -> {
                Slot.NumberSlot.State.ACTIVATING
            }
            2 -> {
                Slot.NumberSlot.State.DEACTIVATING
            }
            else -> {
                Slot.NumberSlot.State.VALID
            }
        }

    override fun reset() {}

    /**
     * Only masterOf and memberOf entries whose numbers list is non-null produce a Group; both
     * lists are rebuilt from scratch on every call.
     */
    private fun convertUserGroupList(userGroupDtos: List<UserGroup>): MutableMap<String, List<Group>> {
        val masterTmp: MutableList<Group> = ArrayList()
        val memberTmp: MutableList<Group> = ArrayList()
        userGroupDtos.forEach { userGroup ->
            userGroup.masterOf?.forEach { numbers ->
                val slots: MutableList<Slot> = mutableListOf()
                numbers.numbers?.let { numberList ->
                    numberList.forEach { number ->
                        val msisdn =
                            if (numbers.id.equals("var_v_wind")) {
                                // Numbers of the "var_v_wind" group are formatted by
                                // libphonenumber instead of the app formatter; a null msisdn stays
                                // null and becomes "" through orEmpty below.
                                number.msisdn?.let { formatWindNumber(it) }
                            } else {
                                phoneNumberFormatter.format(number.msisdn)
                            }
                        // Price depends on the slots already added, so the first nTotalFree slots
                        // are free; with nTotalFree 2 the third slot gets the price label.
                        val price = if (slots.size >= userGroup.nTotalFree) userGroup.price?.label else null

                        // The master's own number takes no slot.
                        if (!number.isMaster) {
                            slots.add(Slot.NumberSlot(getContact(number.msisdn), msisdn.orEmpty(), price, getState(number.state), false))
                        }
                    }
                    // fill the remaining available places with empty slots
                    while (slots.size < userGroup.nTotalAvailable) {
                        // Empty slots continue the same count: with nTotalFree 2, nTotalAvailable
                        // 4 and one number slot, the empty slot at index 1 is free and those at 2
                        // and 3 carry the price.
                        var price: String? = null
                        if (slots.size >= userGroup.nTotalFree) {
                            price = userGroup.price?.label
                        }
                        slots.add(Slot.EmptySlot(price = price))
                    }
                    // A master group uses the option label and a LiveData holding null as its
                    // contact.
                    masterTmp.add(Group(numbers.id.orEmpty(), userGroup.label.orEmpty(), userGroup.optionID, MutableLiveData(null), slots))
                }
            }
            // Member groups get no empty slots and no prices; isMe marks the logged user's own
            // number, and the group is labelled with the formatted master number and that number's
            // contact.
            userGroup.memberOf?.forEach { numbers ->
                val slots: MutableList<Slot> = mutableListOf()
                numbers.numbers?.let { numberList ->
                    numberList.forEach { number ->
                        if (!number.isMaster) {
                            val msisdn = phoneNumberFormatter.format(number.msisdn)
                            slots.add(Slot.NumberSlot(getContact(number.msisdn), msisdn.orEmpty(), null, getState(number.state), isMe(number.msisdn)))
                        }
                    }
                    val masterPhoneNumber = userGroup.masterMsisdn
                    memberTmp.add(Group(numbers.id.orEmpty(), phoneNumberFormatter.format(masterPhoneNumber).orEmpty(), userGroup.optionID, getContact(masterPhoneNumber), slots))
                }
            }
        }
        // A new call replaces both the "master" and "member" entries; a copy is returned, so an
        // earlier result keeps its groups.
        userGroups["master"] = masterTmp
        userGroups["member"] = memberTmp
        return userGroups.toMutableMap()
    }

    override fun getUserGroups(
        planId: String,
        onComplete: (Result<Map<String, List<Group>>>) -> Unit
    ) {
        // For the user's own main line null is sent and no offer type is fetched; any other plan
        // id is sent with its offer type.
        val planIdEligibility: String? = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        favoriteNumbersApi.getUserGroups(
            getLanguage(),
            planIdEligibility,
            planIdEligibility?.let {
                flamingoRepository.getOfferType(planIdEligibility)
            }
        ).enqueueMap(
            onComplete = onComplete
        ) {
            val preferredNumbersOptions = it
            // The offer-type map is cleared once, so it keeps the entries of every option.
            favNumberOfferTypeByIdentifier.clear()
            // Numbers that appear in several options keep the type of the last option processed.
            preferredNumbersOptions.forEach{
                updateFavNumOfferTypeByIdentifier(it.preferredNumbers)
            }
            // The converted map is the value returned from the mapping block.
            convertUserGroupList(preferredNumberMapper.mapFromFlamingoUserGroups(it))
        }
    }

    /**
     * Sends one "add" item for the encoded group id; the new number is cleaned and always typed
     * MSISDN.
     */
    override fun addNumber(planId: String, msisdnToAdd: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        val planIdEligibility: String? = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        favoriteNumbersApi.manageUserGroup(
            getLanguage(),
            planIdEligibility,
            planIdEligibility?.let { flamingoRepository.getOfferType(planId) },
            NumberOfListOrderItems(
                numberOfListOrderItems = listOf(
                    ActionItem(
                        action = "add",
                        id = encode(masterGroup.id),
                        identifierToDelete = null,
                        identifierToAdd = IdentifierDto(
                            value = cleanPhoneNumber(msisdnToAdd),
                            type = OfferTypeDto.MSISDN
                        )
                    )
                )
            )
        ).enqueueMap(
            onComplete = onComplete
        ) {  }
    }

    /**
     * Sends one "delete" item; the cleaned number is also the key into
     * favNumberOfferTypeByIdentifier, and a number absent from it is typed MSISDN.
     */
    override fun removeNumber(planId: String, msisdnToRemove: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        val caption = cleanPhoneNumber(msisdnToRemove)
        val planIdEligibility: String? = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        favoriteNumbersApi.manageUserGroup(
            getLanguage(),
            planIdEligibility,
            planIdEligibility?.let { flamingoRepository.getOfferType(planId) },
            NumberOfListOrderItems(
                numberOfListOrderItems = listOf(
                    ActionItem(
                        action = "delete",
                        id = encode(masterGroup.id),
                        identifierToDelete = IdentifierDto(
                            value = caption,
                            type = favNumberOfferTypeByIdentifier[caption] ?: OfferTypeDto.MSISDN
                        ),
                        identifierToAdd = null
                    )
                )
            )
        ).enqueueMap(
            onComplete = onComplete
        ) { }
    }

    /**
     * Sends one "modify" item carrying both the removed number, typed from the map, and the added
     * number, typed MSISDN.
     */
    override fun modifyNumber(
        planId: String, msisdnToAdd: String, msisdnToRemove: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit
    ) {
        val planIdEligibility: String? = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        val caption = cleanPhoneNumber(msisdnToRemove)
        favoriteNumbersApi.manageUserGroup(
            getLanguage(),
            planIdEligibility,
            planIdEligibility?.let { flamingoRepository.getOfferType(planId) },
            NumberOfListOrderItems(
                numberOfListOrderItems = listOf(
                    ActionItem(
                        action = "modify",
                        id = encode(masterGroup.id),
                        identifierToDelete = IdentifierDto(
                            value = caption,
                            type = favNumberOfferTypeByIdentifier[caption] ?: OfferTypeDto.MSISDN

                        ),
                        identifierToAdd = IdentifierDto(
                            value = cleanPhoneNumber(msisdnToAdd),
                            type = OfferTypeDto.MSISDN
                        )
                    )
                )
            )
        ).enqueueMap(
            onComplete = onComplete
        ) {
        }
    }

    /**
     * The encoded group label, which for member groups is the formatted master number, identifies
     * the list to leave.
     */
    override fun leaveGroup(planId: String, memberGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        val planIdEligibility: String? = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        favoriteNumbersApi.deleteListIAmInMember(
            getLanguage(),
            encode(memberGroup.label),
            planIdEligibility,
            planIdEligibility?.let { flamingoRepository.getOfferType(planId) }
        ).enqueueMap(
            onComplete = { result ->
                result.onSuccess {
                    onComplete.invoke(Result.success(Unit))
                }
                result.onFailure {
                    // an empty 204 answer is reported as an error but means success
                    if (it.message?.contains("HTTP 204") == true) {
                        onComplete.invoke(Result.success(Unit))
                    } else {
                        onComplete.invoke(Result.failure(it))
                    }
                }
            }
        ) {}
    }

    /**
     * Strips spaces, then every "+<country code>" occurrence; if getCountryCode gave 33, "+33 6 12
     * 34 56 78" would become "612345678", while numbers of other countries keep their prefix.
     */
    private fun cleanPhoneNumber(msisdn: String) = msisdn.replace(" ", "").replace("+${FormatController.getCountryCode(context)}", "")

    /**
     * Entries the formatter cannot format, returning null, are skipped; null or empty input leaves
     * the map untouched.
     */
    private fun updateFavNumOfferTypeByIdentifier(preferredNumbers: List<PreferredNumbersDto>? = null) {
        if (!preferredNumbers.isNullOrEmpty()) {
            preferredNumbers.forEach { preferredNumber ->
                phoneNumberFormatter.format(preferredNumber.identifier.value)?.let { phoneNumber ->
                    favNumberOfferTypeByIdentifier[phoneNumber.replace(" ", "")] = preferredNumber.identifier.type
                }
            }
        }
    }

    /**
     * The body is read once; a blank body gives a null message.
     */
    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        var message = responseBody?.string()
        if (message.isNullOrBlank()) {
            message = null
        }
        var code: Int? = null
        val errorType = responseBody?.contentType()
        // A missing content type counts as non-HTML.
        val isHtml = errorType?.toString()?.contains("text/html").orFalse()
        // An HTML body is dropped, so only the status code is reported.
        if (isHtml) {
            message = null
        } else {
            try {
                // A body like {"code":42,"description":"Invalid"} gives HttpException(statusCode,
                // "Invalid", 42); a JSON body without these keys keeps its raw text.
                message?.let {
                    val jsonObject = JSONObject(it)
                    if (jsonObject.has(ERROR_DESCRIPTION_KEY)) {
                        message = jsonObject.getString(ERROR_DESCRIPTION_KEY)
                    }
                    if (jsonObject.has(ERROR_CODE_KEY)) {
                        code = jsonObject.getInt(ERROR_CODE_KEY)
                    }
                }
            } catch (e: JSONException) {
                // body is not JSON: the raw message is kept
            }
        }
        return HttpException(statusCode, message, code)
    }

}
