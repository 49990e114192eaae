/*
 * Loads favorite-number groups from FavoriteNumbersApi, converts them into domain Group lists
 * under the keys "master" and "member", and sends add, modify, remove and leave actions for those
 * groups. Every API method sends the upper-cased preferred language and a plan id that is null
 * when it equals the logged user's main number. Each call is passed to enqueueMap from
 * BaseRepository, which reports through onComplete. Numbers are resolved to contacts as LiveData
 * through ContactService. Error bodies go through parseError, which prefers a displayMessage
 * field.
 */
package com.orange.omnis.feature.favnum.data

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.api.UserGroupDto
import com.orange.omnis.feature.favnum.data.utils.FormatController
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.ContactService

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import java.io.UnsupportedEncodingException
import java.util.Locale

open class FavoriteNumbersRepositoryImpl(
    private val context: Context,
    private val favoriteNumbersApi: FavoriteNumbersApi,
    private val userService: UserService,
    val contactService: ContactService
) : BaseRepository(),
    FavoriteNumbersRepository {

    /**
     * Holds the last converted lists under "master" and "member"; each call to
     * convertUserGroupList replaces both entries.
     */
    val userGroups: MutableMap<String, List<Group>> = mutableMapOf()
    /**
     * The preferred language LiveData can be null, so the device default locale is used until it
     * has a value.
     */
    private fun getPreferredLocale(): Locale =
        userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * For example, a French locale gives "FR".
     */
    private fun getLanguage() =
        getPreferredLocale().language.uppercase() // Format language code to upper case

    /**
     * Removes spaces and every "+<country code>" occurrence; with a country code of "33", "+33 6
     * 12" becomes "612". A null number stays null and is sent as null.
     */
    private fun cleanPhoneNumber(msisdn: String?): String? {
        val countryCode = FormatController.getCountryCode(context)

        return msisdn?.replace(" ", "")?.replace("+$countryCode", "")
    }

    /**
     * The DTOs are split into groups the user owns (masterOf) and groups the user belongs to
     * (memberOf). A group whose numbers list is null is skipped through return@forEach.
     */
    private fun convertUserGroupList(userGroupDtos: List<UserGroupDto>): Map<String, List<Group>> {
        val masterGroups = arrayListOf<Group>()
        val memberGroups = arrayListOf<Group>()

        userGroupDtos.forEach {
            it.masterOf?.forEach { group ->

                val slots: MutableList<Slot> = arrayListOf()

                // The master entry is never added, so slots.size counts only the member numbers
                // placed so far.
                group.numbers?.forEach { number ->

                    val priceLabel = if (slots.size >= it.nTotalFree) it.price?.label else null

                    if (!number.isMaster) {
                        val contact = getContact(number.msisdn)
                        slots.add(
                            Slot.NumberSlot(
                                contact,
                                number.msisdn ?: "",
                                priceLabel,
                                getState(number.state),
                                false,
                            )
                        )
                    }
                } ?: return@forEach

                // Fills the group up to nTotalAvailable with empty slots, using the same
                // free-or-priced rule as the numbers before them.
                while (slots.size < it.nTotalAvailable) {
                    val priceLabel = if (slots.size >= it.nTotalFree) it.price?.label else null
                    slots.add(Slot.EmptySlot(price = priceLabel))
                }

                // An owned group's master LiveData always holds null, and its label comes from the
                // DTO.
                masterGroups.add(
                    Group(
                        id = group.id ?: "",
                        label = it.label ?: "",
                        optionId = it.optionID,
                        master = MutableLiveData<Contact?>(null),
                        slots = slots
                    )
                )
            }

            // For joined groups, the master number becomes the label and the master contact. If
            // several masters appear, the last one wins. With no master, the label is "" and the
            // contact LiveData holds null.
            it.memberOf?.forEach { group ->
                val slots = arrayListOf<Slot>()
                // Slots are marked with isMe so the user's own number can be picked out.
                var msisdn: String? = null

                group.numbers?.forEach { number ->
                    if (!number.isMaster) {
                        val contact = getContact(number.msisdn)
                        slots.add(

                            Slot.NumberSlot(
                                contact,
                                number.msisdn ?: "",
                                null,
                                getState(number.state),
                                isMe(number.msisdn)
                            )
                        )
                    } else {
                        msisdn = number.msisdn
                    }
                } ?: return@forEach

                memberGroups.add(
                    Group(
                        id = group.id ?: "",
                        label = msisdn ?: "",
                        optionId = it.optionID,
                        master = getContact(msisdn),
                        slots = slots
                    )
                )
            }
        }

        // The shared map is overwritten on each conversion, but a copy is returned, so earlier
        // results keep their groups.
        userGroups["master"] = masterGroups
        userGroups["member"] = memberGroups
        return userGroups.toMap()
    }

    private fun log(list: List<Group>) {
    }

    /**
     * Codes 0, 1 and 2 map to states, and any other code falls back to VALID.
     */
    private fun getState(numState: Int): Slot.NumberSlot.State {
        return when (numState) {
            0 -> Slot.NumberSlot.State.VALID
            1 -> Slot.NumberSlot.State.ACTIVATING
            2 -> Slot.NumberSlot.State.DEACTIVATING
            else -> Slot.NumberSlot.State.VALID
        }
    }

    /**
     * On success, a null userGroupsDtos gives an empty map instead of calling the converter.
     */
    override fun getUserGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        // The plan id is only sent for a number other than the user's own main number. With no
        // logged user, the non-null planId never equals null, so it is always sent.
        val optionalPlanId = if(planId == userService.loggedUser.value?.mainMsisdn) {
            null
        } else {
            planId
        }

        enqueueMap(
            favoriteNumbersApi.getUserGroups(getLanguage(), optionalPlanId),
            onComplete = onComplete,
            onMapping = { userGroups ->
                userGroups.userGroupsDtos?.let { convertUserGroupList(it) } ?: emptyMap()
            }
        )
    }

    @Throws(UnsupportedEncodingException::class)
    private fun encode(str: String?): String {
        // The value is passed as is, because the query encoder escapes it. A null input becomes an empty string.
        return str ?: ""
    }

    /**
     * Sends an "add" action with the cleaned number, and passes the group's id and label as id and
     * type.
     */
    override fun addNumber(
        planId: String,
        msisdn: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        val optionalPlanId = if(planId == userService.loggedUser.value?.mainMsisdn) {
            null
        } else {
            planId
        }
        enqueueMap(
            favoriteNumbersApi.manageUserGroup(
                getLanguage(),
                action = "add",
                id = encode(masterGroup.id),
                msisdnToAdd = cleanPhoneNumber(msisdn),
                msisdnToRemove = null,
                type = encode(masterGroup.label),
                msisdn = optionalPlanId
            ),
            onComplete = onComplete,
            onMapping = {}
        )
    }

    /**
     * A null number still yields a LiveData holding null, so callers can observe every slot the
     * same way.
     */
    private fun getContact(msisdn: String?): LiveData<Contact?> {
        return msisdn?.let { contactService.getContact(it) }
            ?: MutableLiveData<Contact?>(null)
    }

    /**
     * Returns false for a null number or when no user is logged in. The comparison is an exact
     * string match, so a number with spaces or a "+" prefix does not match.
     */
    fun isMe(msisdn: String?): Boolean = msisdn?.run {
        userService.loggedUser.value?.mainMsisdn?.equals(this) ?: false
    } ?: false

    /**
     * Nothing is added or removed. The member group's label, which is its master's number, is sent
     * as type.
     */
    override fun leaveGroup(planId: String, memberGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        val optionalPlanId = if(planId == userService.loggedUser.value?.mainMsisdn) {
            null
        } else {
            planId
        }
        enqueueMap(
            favoriteNumbersApi.manageUserGroup(
                getLanguage(),
                action = "leave",
                id = encode(memberGroup.id),
                msisdnToAdd = null,
                msisdnToRemove = null,
                type = encode(memberGroup.label),
                msisdn = optionalPlanId
            ),
            onComplete = onComplete,
            onMapping = {}
        )
    }

    /**
     * Both numbers are cleaned before they are sent with the "modify" action.
     */
    override fun modifyNumber(
        planId: String,
        msisdnToAdd: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        val optionalPlanId = if(planId == userService.loggedUser.value?.mainMsisdn) {
            null
        } else {
            planId
        }
        enqueueMap(
            favoriteNumbersApi.manageUserGroup(
                getLanguage(),
                action = "modify",
                id = encode(masterGroup.id),
                msisdnToAdd = cleanPhoneNumber(msisdnToAdd),
                msisdnToRemove = cleanPhoneNumber(msisdnToRemove),
                type = encode(masterGroup.label),
                msisdn = optionalPlanId
            ),
            onComplete = onComplete,
            onMapping = {}
        )
    }

    /**
     * Sends a "remove" action with the cleaned number as msisdnToRemove.
     */
    override fun removeNumber(planId: String, msisdn: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        val optionalPlanId = if(planId == userService.loggedUser.value?.mainMsisdn) {
            null
        } else {
            planId
        }
        enqueueMap(
            favoriteNumbersApi.manageUserGroup(
                getLanguage(),
                action = "remove",
                id = encode(masterGroup.id),
                msisdnToAdd = null,
                msisdnToRemove = cleanPhoneNumber(msisdn),
                type = encode(masterGroup.label),
                msisdn = optionalPlanId
            ),
            onComplete = onComplete,
            onMapping = {}
        )
    }

    /**
     * The body is read once as text. If it parses as a JSON object with displayMessage, that field
     * is returned. Otherwise, including text that is not JSON, the raw text is returned. A null
     * body gives null.
     */
    override fun parseError(responseBody: ResponseBody?): String? {
        var message = responseBody?.string()
        if (message != null) {
            try {
                message = JSONObject(message).run{
                    if (has("displayMessage")) {
                        getString("displayMessage")
                    } else {
                        message
                    }
                }
            } catch (ignore: JSONException){}
        }

        return message
    }

    override fun reset() {
        // Do nothing
    }

    companion object {
        const val MOCK_DELAY = 1000L

        enum class DataMode {
            BACK_END, MOCK, MIXED
        }
    }

}
