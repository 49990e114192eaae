/*
 * Supplies fixed sample data for favorite numbers: one group under the "master" key and two groups
 * under "member". getUserGroups puts these lists into userGroups on every call. The parent's
 * addNumber, modifyNumber, removeNumber and leaveGroup then edit those same list objects. Nothing
 * rebuilds the lists and reset does nothing, so edits last as long as the instance.
 */
package com.orange.omnis.feature.favnum.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.ContactService

internal class FavoriteNumbersMockRepositoryImpl(
    context: Context,
    favoriteNumbersApi: FavoriteNumbersApi,
    userService: UserService,
    contactService: ContactService
) : FavoriteNumbersMixedRepositoryImpl(context, favoriteNumbersApi, userService, contactService) {

    /**
     * Mutable, because the parent's add, modify and remove write into it by index. The list holds
     * five priceless numbers, one priceless empty slot, then three empties at "3€". That gives six
     * priceless slots ahead of the priced run, the layout removeNumber's price shift relies on. A
     * first addNumber fills index 5 with no price; the next fills index 6 at "3€".
     */
    private val master1Numbers = mutableListOf(
        Slot.NumberSlot(
            contactService.getContact("111000002"),
            "111000002",
            null,
            Slot.NumberSlot.State.VALID
        ),
        Slot.NumberSlot(
            contactService.getContact("111000003"),
            "111000003",
            null,
            Slot.NumberSlot.State.VALID
        ),
        Slot.NumberSlot(
            contactService.getContact("111000004"),
            "111000004",
            null,
            Slot.NumberSlot.State.VALID
        ),
        Slot.NumberSlot(
            contactService.getContact("111000005"),
            "111000005",
            null,
            Slot.NumberSlot.State.ACTIVATING
        ),
        Slot.NumberSlot(
            contactService.getContact("111000006"),
            "111000006",
            null,
            Slot.NumberSlot.State.DEACTIVATING
        ),
        Slot.EmptySlot(price = null),
        Slot.EmptySlot(price = "3€"),
        Slot.EmptySlot(price = "3€"),
        Slot.EmptySlot(price = "3€")
    )
    private val master1Group = Group(
        "1",
        "Favorite Numbers",
        null,
        MutableLiveData<Contact>(null),
        master1Numbers
    )

    /**
     * The master list itself is never edited; only the slots inside its group change.
     */
    private val masterOfGroups = listOf(master1Group)

    /**
     * A read-only list is enough here, because the parent's overrides edit slots only of the group
     * passed as masterGroup. isMe runs once, during construction, after the superclass constructor
     * has completed.
     */
    private val member1Numbers = listOf(
        Slot.NumberSlot(
            contactService.getContact("111000005"),
            "111000005",
            null,
            Slot.NumberSlot.State.VALID,
            isMe = this.isMe("111000005")
        ),
        Slot.NumberSlot(
            contactService.getContact("111000002"),
            "111000002",
            null,
            Slot.NumberSlot.State.ACTIVATING,
            isMe = this.isMe("111000002")
        ),
        Slot.NumberSlot(
            contactService.getContact("99900000104"),
            "99900000104",
            null,
            Slot.NumberSlot.State.VALID,
            isMe = this.isMe("99900000104")
        ),
        Slot.NumberSlot(
            contactService.getContact("111000003"),
            "111000003",
            null,
            Slot.NumberSlot.State.VALID,
            isMe = this.isMe("111000003")
        )
    )

    private val member2Numbers = listOf(
        Slot.NumberSlot(
            contactService.getContact("99900000104"),
            "99900000104",
            null,
            Slot.NumberSlot.State.VALID,
            isMe = this.isMe("99900000104")
        ),
        Slot.NumberSlot(
            contactService.getContact("111000002"),
            "111000002",
            null,
            Slot.NumberSlot.State.VALID,
            isMe = this.isMe("111000002")
        ),
        Slot.NumberSlot(
            contactService.getContact("111000001"),
            "111000001",
            null,
            Slot.NumberSlot.State.VALID,
            isMe = this.isMe("111000001")
        )
    )

    private val member1Group = Group(
        "2",
        "9990000044",
        null,
        slots = member1Numbers,
        owner = contactService.getContact("9990000044")
    )
    private val member2Group = Group(
        "3",
        "9990000045",
        null,
        slots = member2Numbers,
        owner = contactService.getContact("9990000045")
    )

    /**
     * Mutable, because leaveGroup casts the "member" entry to MutableList and removes from it. A
     * group that has left stays gone, since getUserGroups puts back this same list.
     */
    private val memberOfGroups = mutableListOf(member1Group, member2Group)

    /**
     * Ignores planId and never calls the parent's load, so the userPlanId cache is bypassed.
     * Rewriting both keys restores them in userGroups on each call, but the lists handed out are
     * the same objects, including any earlier edits.
     */
    override fun getUserGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            userGroups["master"] = masterOfGroups
            userGroups["member"] = memberOfGroups

            onComplete(Result.success(userGroups))
        }, 1000)
    }

    /**
     * Left empty, so the parent's cached plan id is not cleared and the sample lists are not
     * rebuilt.
     */
    override fun reset() {

    }
}
