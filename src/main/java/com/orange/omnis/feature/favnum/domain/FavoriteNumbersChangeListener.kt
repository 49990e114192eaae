package com.orange.omnis.feature.favnum.domain

/**
 * Interface to implements if you're using favorite Numbers and wish to be notified of any change in the favorite numbers.
 * */
interface FavoriteNumbersChangeListener {
    /**
     * Called when a number has been added to the user's favorite numbers.
     * @param planId The plan ID.
     * @param msisdn The msisdn that has been added to the favorite numbers.
     * */
    fun onFavoriteNumberAdded(planId: String, msisdn: String)

    /**
     * Called when a number has been removed from the user's favorite numbers.
     * @param planId The plan ID.
     * @param msisdn The msisdn that has been removed from the favorite numbers.
     * */
    fun onFavoriteNumberRemoved(planId: String, msisdn: String)

    /**
     * Called when a favorite number has been modified in the user's favorite numbers.
     * @param planId The plan ID.
     * @param msisdnToAdd The msisdn that has been added to the favorite numbers.
     * @param msisdnToRemove The msisdn that has been removed from the favorite numbers.
     * */
    fun onFavoriteNumberModified(planId: String, msisdnToAdd: String, msisdnToRemove: String)
}
