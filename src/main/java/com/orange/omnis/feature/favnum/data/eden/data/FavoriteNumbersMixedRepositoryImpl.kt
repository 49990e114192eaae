package com.orange.omnis.feature.favnum.data.eden.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.eden.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot.EmptySlot
import com.orange.omnis.feature.favnum.domain.Slot.NumberSlot
import com.orange.omnis.library.contact.domain.ContactService
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success

/**
 * Mix of a mock & a real repository: user groups are loaded by the real repository,
 * while add, modify, remove and leave are simulated locally on the loaded groups.
 */
open class FavoriteNumbersMixedRepositoryImpl(
    context: Context,
    favoriteNumbersApi: FavoriteNumbersApi,
    userService: UserService,
    contactService: ContactService
) : FavoriteNumbersRepositoryImpl(context, favoriteNumbersApi, userService, contactService) {

    /**
     * Plan whose groups are held in userGroups. It is empty until the first load, and reset()
     * clears it so the next getUserGroups call loads again.
     */
    private var userPlanId = ""

    override fun reset() {
        userPlanId = ""
    }

    override fun getUserGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        // Every simulated call answers after 1000 ms on the main thread, so callbacks never run on
        // the caller's thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // Groups are only loaded again when the plan changes
            if (planId != userPlanId) {
                // A new plan goes to the real repository. The same plan is answered from
                // userGroups without a request.
                super.getUserGroups(planId) { result ->
                    if (result.isSuccess) userPlanId = planId
                    onComplete(result)
                }
            } else {
                with(onComplete) {
                    invoke(
                        success(
                            userGroups
                        )
                    )
                }
            }
        }, MOCK_DELAY)
    }

    override fun addNumber(planId: String, msisdnToAdd: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            with(masterGroup) {

                // Slots are edited in place, so the change shows in the groups held in userGroups
                // without a reload. The list must be mutable at runtime.
                val slots = slots as MutableList
                // Find first free slot
                // Find if is already added
                val slotIndex = slots.indexOfFirst { it is EmptySlot }
                val alreadyAdded = slots.any { (it as? NumberSlot)?.label == msisdnToAdd }

                // A duplicate number and a full group both fail with UserNotEligible.
                if (alreadyAdded || slotIndex == -1) {
                    onComplete.invoke(failure(OmnisError.UserNotEligible()))
                } else {
                    // The number takes over the slot's price, so filling a "3€" slot keeps it
                    // priced.
                    slots[slotIndex] =
                        NumberSlot(
                            contactService.getContact(msisdnToAdd),
                            msisdnToAdd,
                            slots[slotIndex].slotPrice(),
                            NumberSlot.State.VALID
                        )
                    onComplete.invoke(success(Unit))
                }
            }
        }, MOCK_DELAY)
    }

    override fun modifyNumber(
        planId: String,
        msisdnToAdd: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            with(masterGroup) {

                val slots = slots as MutableList
                // Find the slot of the number to replace
                // Find if is already added
                val slotIndex = slots.indexOfFirst { (it as? NumberSlot)?.label == msisdnToRemove }
                val alreadyAdded = slots.any { (it as? NumberSlot)?.label == msisdnToAdd }

                // Replacing a number with itself counts as already added and fails.
                if (alreadyAdded || slotIndex == -1) {
                    onComplete.invoke(failure(OmnisError.UserNotEligible()))
                } else {
                    // The new number keeps the replaced slot's position and price.
                    slots[slotIndex] = NumberSlot(
                        contactService.getContact(msisdnToAdd),
                        msisdnToAdd,
                        slots[slotIndex].slotPrice(),
                        NumberSlot.State.VALID
                    )
                    onComplete.invoke(success(Unit))
                }
            }
        }, MOCK_DELAY)
    }

    override fun removeNumber(planId: String, msisdnToRemove: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            with(masterGroup) {
                val slots = slots as MutableList
                val slotIndex = slots.indexOfFirst { (it as? NumberSlot)?.label == msisdnToRemove }
                if (slotIndex == -1) {
                    onComplete.invoke(failure(OmnisError.UserNotEligible()))
                } else {
                    // remove the slot match the number to remove
                    // add an empty slot to the end
                    // check the slot before to eventually remove the price
                    val price = slots[slots.size - 1].slotPrice()
                    // Counted before removal. Free slots (price null) are expected ahead of priced
                    // ones. With 5 numbers, 1 free empty and 3 "3€" empties, price is "3€" and
                    // lastPaidSlot = 6 - 1 = 5.
                    val lastPaidSlot = slots.count { it.slotPrice() == null } - 1
                    slots.removeAt(slotIndex)
                    slots.add(EmptySlot(price = price))
                    // Removal shifts a priced slot down into index lastPaidSlot, and clearing its
                    // price keeps the number of free slots. In the example, removing index 1 moves
                    // a "3€" empty to index 5, which becomes free, and the appended slot brings
                    // the count back to three "3€" slots. With no free slot, lastPaidSlot is -1 and
                    // no slot is reset.
                    if (lastPaidSlot >= 0) when (val slot = slots[lastPaidSlot]) {
                        is NumberSlot -> {
                            slots[lastPaidSlot] = NumberSlot(slot.contact, slot.label, null, slot.state)
                        }
                        is EmptySlot -> {
                            slots[lastPaidSlot] = EmptySlot(price = null)
                        }
                    }
                    onComplete.invoke(success(Unit))
                }
            }
        }, MOCK_DELAY)
    }

    override fun leaveGroup(planId: String, memberGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        with(Handler(Looper.getMainLooper())) {
            postDelayed({
                // Needs userGroups["member"] to be loaded and mutable. The group is dropped from
                // that list in place.
                with(userGroups["member"] as MutableList) {
                    // Matched by id, so a Group instance other than the stored one still finds its
                    // entry.
                    val slotIndex = indexOfFirst { it.id == memberGroup.id }
                    if (slotIndex == -1) {
                        onComplete.invoke(failure(OmnisError.UserNotEligible()))
                    } else {
                        removeAt(slotIndex)
                        onComplete.invoke(success(Unit))
                    }
                }
            }, MOCK_DELAY)
        }
    }
}
