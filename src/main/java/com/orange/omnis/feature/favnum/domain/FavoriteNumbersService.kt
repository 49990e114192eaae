package com.orange.omnis.feature.favnum.domain

/**
 * Interface for favorite numbers services.
 *
 * The group methods deliver their Result through an onComplete callback.
 */
interface FavoriteNumbersService {

    /**
     * Role keys shared by callers, readable as FavoriteNumbersService.MASTER_KEY and so on.
     */
    companion object {
        /**
         * Changing a value changes the key every caller compares against. addNumber, removeNumber
         * and modifyNumber act on a master group; leaveGroup acts on a member group.
         */
        const val MASTER_KEY = "master"
        const val MEMBER_KEY = "member"
        const val OWNER_KEY = "owner"
    }

    //region // GROUPS METHODS

    /**
     * Fetch groups associated with current user.
     *
     * @param planId The plan ID.
     * @param onComplete The on complete callback.
     */
    fun fetchGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit)

    /**
     * Add a number to the master group.
     *
     * @param planId The current plan ID.
     * @param msisdn The number to add.
     * @param masterGroup The master group.
     * @param onComplete The callback from after the job.
     */
    fun addNumber(planId: String, msisdn: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit)

    /**
     * Removes a number from the master group.
     *
     * @param planId The current plan ID.
     * @param msisdn The number to remove.
     * @param masterGroup The master group.
     * @param onComplete The callback from after the job.
     */
    fun removeNumber(planId: String, msisdn: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit)

    /**
     * Replace a number from the master group.
     *
     * @param planId The current plan ID.
     * @param msisdnToAdd The number to add.
     * @param msisdnToRemove The number to remove.
     * @param masterGroup The master group.
     * @param onComplete The callback from after the job.
     */
    fun modifyNumber(planId: String, msisdnToAdd: String, msisdnToRemove: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit)

    /**
     * Leave a group where user is member.
     *
     * @param planId The current plan ID.
     * @param memberGroup The group to leave.
     * @param onComplete The callback from after the job.
     */
    fun leaveGroup(planId: String, memberGroup: Group, onComplete: (Result<Unit>) -> Unit)

    //endregion

    /**
     * Reset the service
     */
    fun reset()
}
