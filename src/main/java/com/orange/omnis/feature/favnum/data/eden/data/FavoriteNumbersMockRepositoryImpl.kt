/*
 * Serves fixed, made-up favorite-number groups in place of loaded ones, while the inherited add,
 * modify, remove and leave methods edit them. The slot lists and group lists below are the shared
 * state: getUserGroups puts the same list objects into userGroups, and the inherited methods
 * change those lists in place. Edits therefore carry over to later getUserGroups calls. leaveGroup
 * reads userGroups["member"], so getUserGroups has to run before it.
 */
package com.orange.omnis.feature.favnum.data.eden.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.eden.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.domain.Slot.EmptySlot
import com.orange.omnis.feature.favnum.domain.Slot.NumberSlot
import com.orange.omnis.library.contact.domain.ContactService
import kotlin.Result.Companion.success

/**
 * Mock repository serving fake user groups; add, modify, remove and leave
 * are simulated locally on them.
 */
class FavoriteNumbersMockRepositoryImpl(
    context: Context,
    favoriteNumbersApi: FavoriteNumbersApi,
    userService: UserService,
    contactService: ContactService
) : FavoriteNumbersMixedRepositoryImpl(context, favoriteNumbersApi, userService, contactService) {

    /**
     * Unlike the parent, there is no userPlanId to clear, because getUserGroups here never checks
     * the plan. The fake lists keep any edits made to them.
     */
    override fun reset() {
        // Nothing to reset
    }

    /**
     * Fake Repository Database
     */

    // Master Group
    private val master1Numbers = mutableListOf<Slot>(
        NumberSlot(
            contactService.getContact("111000002"),
            "111000002",
            null,
            NumberSlot.State.VALID
        ),
        NumberSlot(
            contactService.getContact("111000003"),
            "111000003",
            null,
            NumberSlot.State.VALID
        ),
        NumberSlot(
            contactService.getContact("111000004"),
            "111000004",
            null,
            NumberSlot.State.VALID
        ),
        NumberSlot(
            contactService.getContact("111000005"),
            "111000005",
            null,
            NumberSlot.State.ACTIVATING
        ),
        NumberSlot(
            contactService.getContact("111000006"),
            "111000006",
            null,
            NumberSlot.State.DEACTIVATING
        ),
        EmptySlot(price = null),
        EmptySlot(price = "3€"),
        EmptySlot(price = "3€"),
        EmptySlot(price = "3€")
    )
    /**
     * master1Numbers is passed in as the group's slots, so the parent's addNumber writes into this
     * list. For example, a first add fills index 5, the free empty slot, and the new number gets a
     * null price from that slot.
     */
    private val master1Group = Group(
        "1",
        "Favorite Numbers",
        null,
        MutableLiveData(null),
        master1Numbers
    )

    /**
     * Stored under "master" by getUserGroups.
     */
    private val masterOfGroups = mutableListOf(master1Group)

    // Member groups

    private val member1Numbers = mutableListOf(
        NumberSlot(
            contactService.getContact("111000005"),
            "111000005",
            null,
            NumberSlot.State.VALID,
            isMe("111000005")
        ),
        NumberSlot(
            contactService.getContact("111000002"),
            "111000002",
            null,
            NumberSlot.State.ACTIVATING,
            isMe("111000002")
        ),
        NumberSlot(
            contactService.getContact("99900000104"),
            "99900000104",
            null,
            NumberSlot.State.VALID,
            isMe("99900000104")
        ),
        NumberSlot(
            contactService.getContact("111000003"),
            "111000003",
            null,
            NumberSlot.State.VALID,
            isMe("111000003")
        )
    )

    /**
     * Each isMe result is worked out once, when this object is built. It is not checked again
     * later.
     */
    private val member2Numbers = mutableListOf(
        NumberSlot(
            contactService.getContact("99900000104"),
            "99900000104",
            null,
            NumberSlot.State.VALID,
            isMe("99900000104")
        ),
        NumberSlot(
            contactService.getContact("111000002"),
            "111000002",
            null,
            NumberSlot.State.VALID,
            isMe("111000002")
        ),
        NumberSlot(
            contactService.getContact("111000001"),
            "111000001",
            null,
            NumberSlot.State.VALID,
            isMe("111000001")
        )
    )

    /**
     * The parent's leaveGroup finds member groups by id, so "2" and "3" must stay distinct.
     */
    private val member1Group = Group(
        "2",
        "9990000044",
        null,
        contactService.getContact("9990000044"),
        member1Numbers
    )

    private val member2Group = Group(
        "3",
        "9990000045",
        null,
        contactService.getContact("9990000045"),
        member2Numbers
    )

    /**
     * Stored under "member". The parent's leaveGroup casts it to MutableList and removes from this
     * list, so a group that was left stays gone on later loads.
     */
    private val memberOfGroups = mutableListOf(member1Group, member2Group)

    /**
     * Ignores planId and never calls the real repository. Every call serves the fake groups.
     */
    override fun getUserGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Puts the same list instance back each time, so removals and slot edits made since
            // the last call are kept.
            userGroups["master"] = masterOfGroups
            userGroups["member"] = memberOfGroups
            with(onComplete) {
                invoke(
                    success(
                        userGroups
                    )
                )
            }
        }, MOCK_DELAY)
    }
}
