/*
 * Converts the preferred-numbers option DTOs returned by the API into domain UserGroup objects,
 * one per DTO. mapFromFlamingoUserGroups is the only public entry point, and it calls private
 * helpers that each read one part of a DTO: the free quota, the second-level price, the available
 * member count and the owner or member number list chosen by identifierRole. Number states are
 * reduced to the ordinal of the nested State enum. The class holds no state, so calls do not
 * affect each other.
 */
package com.orange.omnis.feature.favnum.data.flamingo

import com.orange.omnis.feature.favnum.data.flamingo.api.PreferredNumbersOptionsDto
import com.orange.omnis.feature.favnum.domain.model.Number
import com.orange.omnis.feature.favnum.domain.model.Price
import com.orange.omnis.feature.favnum.domain.model.UserGroup
import com.orange.omnis.feature.favnum.domain.model.UserGroupNumbers

abstract class PreferredNumberMapper {

    // ---------------------------------------------------------------------------------------------
    // Availability data
    // ---------------------------------------------------------------------------------------------

    private fun calculateTotalAvailable(nbr: Int?): Int {
        // A missing maximum is reported as 0 available members rather than null.
        return nbr ?: 0
    }

    // Quantity of numbers of the first price range level that is free
    private fun calculateTotalFree(preferredNumbersOptionsDto: PreferredNumbersOptionsDto): Int {
        // The return inside the lambda leaves the whole function, so the first level priced at
        // exactly 0.0f wins. For example, levels (0.0, 5) and (1.5, 10) give 5. A null level list,
        // or one with no free level, gives 0.
        preferredNumbersOptionsDto.priceRangeLevels?.map {
            if (it.priceAmountPerNumber == 0.0f) {
                return it.quantityOfNumbers
            }
        }
        return 0
    }

    // Price of the second price range level
    private fun mapPrice(priceRangeLevelsDto: PreferredNumbersOptionsDto): Price?
            = priceRangeLevelsDto.priceRangeLevels?.map {
        // Every level is formatted as "amount currency", for example 1.5f with "EUR" gives "1.5
        // EUR", and only index 1 is kept. With fewer than two levels, or a null list, the price is
        // null.
        Price(it.priceAmountPerNumber.toString() + " " + it.currency)
    }?.getOrNull(1)

    // ---------------------------------------------------------------------------------------------
    // Availability data END
    // ---------------------------------------------------------------------------------------------

    // ---------------------------------------------------------------------------------------------
    // List of my manager Numbers data
    // ---------------------------------------------------------------------------------------------
    // Is owner   -> preferredNumbersOptionsDto.identifierRole == "owner"
    // Is member  -> preferredNumbersOptionsDto.identifierRole == "member"
    //
    // Owner
    // -----
    // Preferred Number List Identifier : preferredNumbersOptionsDto.id
    // Numbers inside List              : preferredNumbersOptionsDto.preferredNumbers     ...[i].identifier.value
    // State number inside list         : preferredNumbersOptionsDto.preferredNumbers     ...[i].state

    // Member
    // ------
    // Preferred Number List Identifier : preferredNumbersOptionsDto.id
    // Numbers inside List              : preferredNumbersOptionsDto.preferredNumbers     ...[i].identifier.value
    // State number inside list         : preferredNumbersOptionsDto.preferredNumbers     ...[i].state

    private fun mapOwner(preferredNumbersOptionsDto: PreferredNumbersOptionsDto): List<UserGroupNumbers>?
    {
        // mapOwner and mapMember test different role strings, so at most one of them returns a
        // list for a given DTO. The result is always a single-element list, and numbers stays null
        // when preferredNumbers is null.
        return if (preferredNumbersOptionsDto.identifierRole == "owner")
        {
            val preferredNumbers = preferredNumbersOptionsDto.preferredNumbers?.map {
                Number(it.identifier.value,false, getState(it.state))
            }

            listOf(
                UserGroupNumbers (
                    id =  preferredNumbersOptionsDto.id,
                    numbers = preferredNumbers
                )
            )
        } else null
    }

    private fun mapMember(preferredNumbersOptionsDto: PreferredNumbersOptionsDto): List<UserGroupNumbers>?
    {
        return if (preferredNumbersOptionsDto.identifierRole == "member")
        {
            val preferredNumbers = preferredNumbersOptionsDto.preferredNumbers?.map {
                Number(it.identifier.value, false, getState(it.state))
            }

            listOf(
                UserGroupNumbers (
                    id = preferredNumbersOptionsDto.id,
                    numbers = preferredNumbers
                )
            )
        } else null
    }

    // ---------------------------------------------------------------------------------------------
    // List of my manager Numbers data END
    // ---------------------------------------------------------------------------------------------

    // ---------------------------------------------------------------------------------------------
    // Number state
    // ---------------------------------------------------------------------------------------------

    enum class State(val value: String) {
        /**
         * Declaration order matters because getState returns ordinals: active is 0, inActivation
         * is 1 and inDeactivation is 2.
         */
        ACTIVATE("active"),
        INACTIVATION("inActivation"),
        INDEACTIVATION("inDeactivation"),
    }

    private fun getState(state: String): Int {
        // Matching is exact and case-sensitive. Any unknown state string falls back to the
        // ACTIVATE ordinal 0.
        return when (state) {
            State.ACTIVATE.value -> State.ACTIVATE.ordinal
            State.INACTIVATION.value -> State.INACTIVATION.ordinal
            State.INDEACTIVATION.value -> State.INDEACTIVATION.ordinal
            else -> State.ACTIVATE.ordinal
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Number state END
    // ---------------------------------------------------------------------------------------------

    fun mapFromFlamingoUserGroups(preferredNumbersOptionsListDto: List<PreferredNumbersOptionsDto>): List<UserGroup>
        = preferredNumbersOptionsListDto.map {
            // Input order is kept, and an empty input list gives an empty result.
            UserGroup(label = it.productOfferingName,
                optionID = it.id,
                nTotalAvailable = calculateTotalAvailable(it.maxQuantityOfAvailableMembers),
                nTotalFree = calculateTotalFree(it),
                price = mapPrice(it),
                masterOf = mapOwner(it),
                memberOf = mapMember(it),
                masterMsisdn = it.masterIdentifier?.value
            )
        }
}
