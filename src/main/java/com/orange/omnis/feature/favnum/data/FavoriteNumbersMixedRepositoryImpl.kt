/*
 * Simulates favorite-number edits locally. Each override posts its work to the main looper with a
 * one-second delay. The posted work then edits, in place, either the slot list of the group it
 * receives or the shared userGroups map, and reports success or UserNotEligible through
 * onComplete. Only getUserGroups reaches the inherited implementation, and only when the requested
 * plan differs from the last plan it loaded successfully. userPlanId holds that plan, and reset
 * clears it so the next call loads again.
 */
package com.orange.omnis.feature.favnum.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.domain.Slot.EmptySlot
import com.orange.omnis.feature.favnum.domain.Slot.NumberSlot
import com.orange.omnis.library.contact.domain.ContactService

internal open class FavoriteNumbersMixedRepositoryImpl(
    context: Context,
    favoriteNumbersApi: FavoriteNumbersApi,
    userService: UserService,
    contactService: ContactService
) : FavoriteNumbersRepositoryImpl(context, favoriteNumbersApi, userService, contactService) {

    /**
     * Set only after an inherited load succeeds; reset clears it.
     */
    private var userPlanId = ""

    /**
     * Fills the first EmptySlot, and the new NumberSlot takes that slot's price, so prices by
     * position stay unchanged. Fails with UserNotEligible when the number already labels a
     * NumberSlot or no EmptySlot is left.
     */
    override fun addNumber(
        planId: String,
        msisdn: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        Handler(Looper.getMainLooper()).postDelayed({

            val emptyIndex = (masterGroup.slots as MutableList<Slot>).indexOfFirst {
                it is EmptySlot
            }
            val isAlreadyAdded = masterGroup.slots.any { (it as? NumberSlot)?.label == msisdn }

            if (isAlreadyAdded || emptyIndex == -1) {
                onComplete(Result.failure(OmnisError.UserNotEligible()))
                return@postDelayed
            }

            val newSlot = Slot.NumberSlot(
                contactService.getContact(msisdn),
                msisdn,
                masterGroup.slots[emptyIndex].slotPrice(),
                Slot.NumberSlot.State.VALID
            )
            masterGroup.slots[emptyIndex] = newSlot

            onComplete(Result.success(Unit))

        }, 1000)
    }

    /**
     * When planId matches the last successful load, the cached userGroups map is returned.
     * Otherwise the inherited load runs, and planId is recorded only on success, so a failed load
     * is retried on the next call.
     */
    override fun getUserGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (planId != userPlanId) {
                super.getUserGroups(planId) { result ->
                    if (result.isSuccess) userPlanId = planId
                    onComplete(result)
                }
            } else {
                onComplete(Result.success(userGroups))
            }

        }, 1000)
    }

    /**
     * Removes the group with the same id from the "member" entry of userGroups, which must be a
     * mutable list at runtime. A group that is not found yields UserNotEligible.
     */
    override fun leaveGroup(planId: String, memberGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({

            val groups = userGroups["member"] as MutableList<Group>
            val indexOfGroup = groups.indexOfFirst {
                it.id == memberGroup.id
            }
            if (indexOfGroup == -1) {
                onComplete(Result.failure(OmnisError.UserNotEligible()))
            } else {
                groups.removeAt(indexOfGroup)
                onComplete(Result.success(Unit))
            }

        }, 1000)
    }

    /**
     * Swaps the number in place, and the new slot keeps the removed slot's price. Passing the same
     * number for both arguments fails, because msisdnToAdd is then already present. A number to
     * remove that is absent also fails.
     */
    override fun modifyNumber(
        planId: String,
        msisdnToAdd: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        Handler(Looper.getMainLooper()).postDelayed({

            val removeIndex = (masterGroup.slots as MutableList<Slot>).indexOfFirst {
                (it as? NumberSlot)?.label == msisdnToRemove
            }
            val isAlreadyAdded = masterGroup.slots.any { (it as? NumberSlot)?.label == msisdnToAdd }

            if (isAlreadyAdded || removeIndex == -1) {
                onComplete(Result.failure(OmnisError.UserNotEligible()))
                return@postDelayed
            }

            val newSlot = Slot.NumberSlot(
                contactService.getContact(msisdnToAdd),
                msisdnToAdd,
                masterGroup.slots[removeIndex].slotPrice(),
                Slot.NumberSlot.State.VALID
            )
            masterGroup.slots[removeIndex] = newSlot

            onComplete(Result.success(Unit))

        }, 1000)
    }

    override fun removeNumber(planId: String, msisdn: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({

            val removeIndex = (masterGroup.slots as MutableList<Slot>).indexOfFirst {
                (it as? NumberSlot)?.label == msisdn
            }
            if (removeIndex == -1) {
                onComplete(Result.failure(OmnisError.UserNotEligible()))
                return@postDelayed
            }

            // The last price and the priceless count are read before removal. Counting first keeps
            // the number of priceless slots unchanged afterwards, even when the removed slot was
            // one of them.
            val lastIndex = masterGroup.slots.size - 1
            val lastSlotPrice = masterGroup.slots[lastIndex].slotPrice()
            val nbNullPrice = masterGroup.slots.count {
                it.slotPrice() == null
            }
            // Removing and then appending keeps the list length. The appended empty slot takes the
            // former last slot's price, so the priced tail keeps its prices.
            masterGroup.slots.removeAt(removeIndex)
            masterGroup.slots.add(Slot.EmptySlot(price = lastSlotPrice)) //add empty at end

            // the slot shifted into the last free position loses its price
            val index = nbNullPrice - 1
            // Example: 9 slots, 6 with no price, then 3 at "3€". Removing index 1 shifts the first
            // "3€" slot to index 5, which is then reset to null, so 6 slots stay priceless. With
            // no null-price slot, index is -1 and no slot is reset.
            if (index >= 0) when (val slot = masterGroup.slots[index]) {
                is NumberSlot -> {
                    // If the removed slot was priced, nothing shifts into the priceless run. The
                    // slot at index is then already priceless, and rebuilding it with a null price
                    // leaves its price as it was.
                    val numberSlot = Slot.NumberSlot(
                        slot.contact,
                        slot.label,
                        null,
                        slot.state
                    )
                    masterGroup.slots[index] = numberSlot
                }
                is EmptySlot -> masterGroup.slots[index] = EmptySlot(price = null)
            }
            onComplete(Result.success(Unit))

        }, 1000)
    }

    /**
     * Forgets only the cached plan. Slot lists already edited stay as they are until the inherited
     * load replaces userGroups.
     */
    override fun reset() {
        userPlanId = ""
    }
}
