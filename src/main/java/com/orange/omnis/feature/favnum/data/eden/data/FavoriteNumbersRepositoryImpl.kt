/*
 * Fetches a user's favourite-number groups through FavoriteNumbersApi and turns them into master
 * and member Group lists. It also sends add, remove, modify and leave requests for a group.
 * getUserGroups hands the call to enqueueMap with a block that runs the response through
 * UserGroupsMapper and then convertUserGroupList, which fills the shared userGroups map and
 * returns a copy. Each request sends the upper-cased preferred language, and passes planId only
 * when it differs from the logged user's main msisdn. Error bodies are read by parseError, which
 * prefers a displayMessage field over the raw text.
 */
package com.orange.omnis.feature.favnum.data.eden.data

import org.mapstruct.factory.Mappers
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.eden.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.utils.FormatController
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.domain.model.UserGroup
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.ContactService
import java.io.UnsupportedEncodingException
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

open class FavoriteNumbersRepositoryImpl(
    private val context: Context,
    private val favoriteNumbersApi: FavoriteNumbersApi,
    private val userService: UserService,
    val contactService: ContactService
) : BaseRepository(), FavoriteNumbersRepository {
    companion object {
        enum class DataMode {
            BACK_END, MOCK, MIXED
        }

        const val MOCK_DELAY = 1000L
    }


    /**
     * Holds the last converted result under the keys "master" and "member", and
     * convertUserGroupList overwrites both keys. getUserGroups falls back to a copy of this map
     * when the mapper yields no list, so before any successful load that copy is empty.
     */
    val userGroups = mutableMapOf<String, List<Group>>()
    private val userGroupsMapper: UserGroupsMapper = Mappers.getMapper(UserGroupsMapper::class.java)


    override fun getUserGroups(
        planId: String,
        onComplete: (Result<Map<String, List<Group>>>) -> Unit
    ) {
        // Compared with planId below: when the plan is the logged user's own main number, null is
        // sent in its place. With no logged user, every planId is sent.
        val currentMainMsisdn = userService.loggedUser.value?.mainMsisdn

        enqueueMap(
            call = favoriteNumbersApi.getUserGroups(
                getLanguage(),
                planId.takeIf { it != currentMainMsisdn }
            ),
            onComplete = onComplete
        ) { dto ->
            val listMapped = userGroupsMapper.mapFromEdenUserGroups(dto)

            // A null list, meaning the response had no user groups, returns a copy of the
            // previously stored map instead of clearing it.
            listMapped?.run {
                convertUserGroupList(this)
            } ?: userGroups.toMap()
        }
    }

    /**
     * Removes every space and every "+<country code>" run, so with a country code of 44 "+44 20
     * 7946" becomes "207946". A number without the plus prefix keeps its digits, and null stays
     * null.
     */
    private fun cleanPhoneNumber(msisdn: String?): String? {
        val countryCode = FormatController.getCountryCode(context)
        return msisdn?.replace(" ", "")?.replace("+" + countryCode, "")
    }

    private fun convertUserGroupList(userGroupDtos: List<UserGroup>): Map<String, List<Group>> {
        val myMasterGroupList: ArrayList<Group> = arrayListOf()
        val myMemberGroupList: ArrayList<Group> = arrayListOf()
        userGroupDtos.forEach {
            val groupOptionId = it.optionID
            // Master group
            it.masterOf?.forEach { userGroupNumbers ->
                val numberList: ArrayList<Slot> = arrayListOf()
                // Groups without a number list are skipped
                val numbers = userGroupNumbers.numbers ?: return@forEach
                // Master numbers are not turned into slots, so numberList.size counts only the
                // added members. The first nTotalFree slots get no price and later ones get the
                // group's label; with nTotalFree 2, the third and later slots are priced.
                numbers.forEach { number ->
                    val priceLabel =
                        if (numberList.size < it.nTotalFree || it.price == null) null else it.price?.label
                    if (!number.isMaster)
                        numberList.add(
                            Slot.NumberSlot(
                                contact = getContact(number.msisdn),
                                label = number.msisdn ?: "",
                                price = priceLabel, // add price label to master
                                state = getState(number.state),
                                isMe = false
                            )
                        )
                }
                // Pads the group with empty slots up to nTotalAvailable, priced by the same rule.
                // With nTotalAvailable 4, nTotalFree 2 and one member, slot 2 is free and the two
                // empty slots carry the price label. If the members already reach or exceed
                // nTotalAvailable, no empty slot is added.
                while (numberList.size < it.nTotalAvailable) {
                    val priceLabel =
                        if (numberList.size < it.nTotalFree || it.price == null) null else it.price?.label
                    numberList.add(
                        Slot.EmptySlot(
                            price = priceLabel, // add price label to master
                        )
                    )
                }
                // A master group gets a LiveData holding null as its master; only member groups
                // look up a master contact.
                myMasterGroupList.add(
                    Group(
                        id = userGroupNumbers.id ?: "",
                        label = it.label ?: "",
                        optionId = groupOptionId,
                        master = MutableLiveData(null),
                        slots = numberList
                    )
                )
            }

            // Member group
            it.memberOf?.forEach { userGroupNumbers ->
                var masterMsisdn: String? = null
                val numberList: ArrayList<Slot> = arrayListOf()
                // Groups without a number list are skipped
                val numbers = userGroupNumbers.numbers ?: return@forEach
                // The master's msisdn comes from the isMaster entry, and the last one wins if
                // several are marked. Every other number becomes a slot with no price.
                numbers.forEach { number ->
                    if (!number.isMaster)
                        numberList.add(
                            Slot.NumberSlot(
                                contact = getContact(number.msisdn),
                                label = number.msisdn ?: "",
                                price = null,
                                state = getState(number.state),
                                // exempted when the number is the current user's
                                isMe = isMe(number.msisdn)
                            )
                        ) else masterMsisdn = number.msisdn
                }
                // The group's label is the master's msisdn, or empty when no number is marked
                // master, and in that case master is a LiveData holding null. leaveGroup later
                // sends this label as the type.
                myMemberGroupList.add(
                    Group(
                        id = userGroupNumbers.id ?: "",
                        label = masterMsisdn ?: "",
                        optionId = groupOptionId,
                        master = getContact(masterMsisdn),
                        slots = numberList
                    )
                )
            }
        }

        // The shared map is overwritten on every call, but a copy is returned, so a result
        // already handed to a caller stays as it was.
        userGroups["master"] = myMasterGroupList
        userGroups["member"] = myMemberGroupList

        return userGroups.toMap()
    }

    /**
     * False when msisdn is null or no user is logged in, since a missing main msisdn never equals
     * a non-null string.
     */
    fun isMe(msisdn: String?): Boolean {
        return msisdn?.let {
            userService.loggedUser.value?.mainMsisdn == it
        } ?: false

    }


    /**
     * Without a number there is nothing to look up, so a LiveData already holding null is
     * returned.
     */
    private fun getContact(msisdn: String?): LiveData<Contact?> {
        return msisdn?.run { contactService.getContact(this) } ?: MutableLiveData(null)
    }

    /**
     * Falls back to the device default locale when the user service has no preferred language.
     * getLanguage upper-cases its language code, so "fr" becomes "FR".
     */
    private val preferredLocale: Locale
        get() {
            val languageAsString = userService.preferredLanguage.value
            return languageAsString ?: Locale.getDefault()
        }

    private fun getLanguage(): String = preferredLocale.language.uppercase()


    /**
     * Any code other than 1 or 2, including unknown ones, maps to VALID.
     */
    private fun getState(numState: Int): Slot.NumberSlot.State {
        return when (numState) {
            0 -> Slot.NumberSlot.State.VALID
            1 -> Slot.NumberSlot.State.ACTIVATING
            2 -> Slot.NumberSlot.State.DEACTIVATING
            else -> Slot.NumberSlot.State.VALID
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun encode(str: String?): String {
        // The value is passed as is, because the query encoder escapes it; null becomes an empty
        // string.
        return str ?: ""

    }


    private fun log(groupList: List<Group>) {
    }

    /**
     * The number is cleaned before sending, and the group's id and label go out as id and type.
     * The mapping block is empty because the result is Unit.
     */
    override fun addNumber(
        planId: String,
        msisdnToAdd: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        val currentMainMsisdn = userService.loggedUser.value?.mainMsisdn

        enqueueMap(
            call = favoriteNumbersApi.manageUserGroup(
                language = getLanguage(),
                action = "add",
                id = encode(masterGroup.id),
                msisdnToAdd = cleanPhoneNumber(msisdnToAdd),
                msisdnToRemove = null,
                type = encode(masterGroup.label),
                msisdn = planId.takeIf { it != currentMainMsisdn }
            ),
            onComplete = onComplete
        ) { }
    }

    override fun removeNumber(
        planId: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        val currentMainMsisdn = userService.loggedUser.value?.mainMsisdn

        enqueueMap(
            call = favoriteNumbersApi.manageUserGroup(
                language = getLanguage(),
                action = "remove",
                id = encode(masterGroup.id),
                msisdnToAdd = null,
                msisdnToRemove = cleanPhoneNumber(msisdnToRemove),
                type = encode(masterGroup.label),
                msisdn = planId.takeIf { it != currentMainMsisdn }
            ),
            onComplete = onComplete
        ) { }
    }

    /**
     * Sends both cleaned numbers in one "modify" request, so one member is swapped for another
     * without separate add and remove calls.
     */
    override fun modifyNumber(
        planId: String,
        msisdnToAdd: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        val currentMainMsisdn = userService.loggedUser.value?.mainMsisdn

        enqueueMap(
            call = favoriteNumbersApi.manageUserGroup(
                action = "modify",
                language = getLanguage(),
                id = encode(masterGroup.id),
                msisdnToAdd = cleanPhoneNumber(msisdnToAdd),
                msisdnToRemove = cleanPhoneNumber(msisdnToRemove),
                type = encode(masterGroup.label),
                msisdn = planId.takeIf { it != currentMainMsisdn }
            ),
            onComplete = onComplete
        ) { }
    }
    /**
     * No numbers are sent. For a member group built by convertUserGroupList, the type is the
     * master's msisdn, since that is the group label.
     */
    override fun leaveGroup(
        planId: String,
        memberGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        val currentMainMsisdn = userService.loggedUser.value?.mainMsisdn

        enqueueMap(
            call = favoriteNumbersApi.manageUserGroup(
                action = "leave",
                language = getLanguage(),
                id = encode(memberGroup.id),
                msisdnToAdd = null,
                msisdnToRemove = null,
                type = encode(memberGroup.label),
                msisdn = planId.takeIf { it != currentMainMsisdn }
            ),
            onComplete = onComplete
        ) { }
    }

    /**
     * Reading the body with string() consumes it. A JSON object with displayMessage yields that
     * message; any other object, or text that is not a JSON object, yields the raw body; a null
     * body yields null.
     */
    override fun parseError(responseBody: ResponseBody?): String? {
        return responseBody?.string()?.let {
            try {
                JSONObject(it).takeIf { jsonObject ->
                    jsonObject.has("displayMessage")
                }?.getString("displayMessage") ?: it
            } catch (ex: JSONException) {
                it
            }
        }
    }

    override fun reset() {
        // nothing to do
    }
}
