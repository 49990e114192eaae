package com.orange.omnis.feature.favnum.domain

/**
 * Interface for favorite numbers repository/services.
 */
interface FavoriteNumbersRepository {

    //region // GROUP METHODS

    /**
     * Get groups where user is member.
     */
    fun getUserGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit)

    /**
     * Add a number to the master group.
     */
    fun addNumber(planId: String, msisdnToAdd: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit)

    /**
     * Replace a number from the master group.
     */
    fun modifyNumber(planId: String, msisdnToAdd: String, msisdnToRemove: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit)

    /**
     * Removes a number from the master group.
     */
    fun removeNumber(planId: String, msisdnToRemove: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit)

    /**
     * Leave a group where user is member.
     */
    fun leaveGroup(planId: String, memberGroup: Group, onComplete: (Result<Unit>) -> Unit)

    //endregion

    /**
     * Reset the repository
     */
    fun reset()
}
