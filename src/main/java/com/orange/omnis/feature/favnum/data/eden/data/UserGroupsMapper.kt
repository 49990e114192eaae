/*
 * Copies the user-group DTO tree into the domain UserGroup model field by field, and the
 * repository obtains it through MapStruct's Mappers.getMapper. mapFromEdenUserGroups maps each
 * group and hands its masterOf and memberOf lists to two helpers with the same body. Those helpers
 * keep group ids and each number's msisdn, master flag and state.
 */
package com.orange.omnis.feature.favnum.data.eden.data

import com.orange.omnis.feature.favnum.data.eden.entities.UserGroupsDto
import com.orange.omnis.feature.favnum.domain.model.UserGroup
import com.orange.omnis.feature.favnum.domain.model.UserGroupNumbers
import com.orange.omnis.feature.favnum.domain.model.Price
import com.orange.omnis.feature.favnum.data.eden.entities.UserGroupNumbersDto

abstract class UserGroupsMapper {

    private fun mapMasterOf(masterOf: List<UserGroupNumbersDto>?): List<UserGroupNumbers>? {
        return masterOf?.map {
            UserGroupNumbers(
                id = it.id,
                numbers = it.numbers?.map { number ->
                    com.orange.omnis.feature.favnum.domain.model.Number(
                        msisdn = number.msisdn,
                        isMaster = number.isMaster,
                        state = number.state,
                    )
                }
            )
        }
    }

    private fun mapMemberOf(memberOf: List<UserGroupNumbersDto>?): List<UserGroupNumbers>? {
        return memberOf?.map {
            UserGroupNumbers(
                id = it.id,
                numbers = it.numbers?.map { number ->
                    com.orange.omnis.feature.favnum.domain.model.Number(
                        msisdn = number.msisdn,
                        isMaster = number.isMaster,
                        state = number.state,
                    )
                }
            )
        }
    }

    fun mapFromEdenUserGroups(
        userGroupsDto: UserGroupsDto,
    ): List<UserGroup>? {
        // Returns null when the DTO has no group list, which the repository treats as a reason to
        // keep the stored groups. Price is always built, so a group whose DTO has no price gets a
        // Price with a null label, and the repository's pricing then gives null labels.
        return userGroupsDto.userGroupsDtos?.map {
            UserGroup(
                label = it.label,
                optionID = it.optionID,
                nTotalAvailable = it.nTotalAvailable,
                nTotalFree = it.nTotalFree,
                price = Price(label = it.price?.label),
                masterOf = mapMasterOf(it.masterOf),
                memberOf = mapMemberOf(it.memberOf)
            )
        }
    }
}
