/*
 * Callback contract that receives a fetched list of additional characteristics, which may be null.
 */
package com.orange.omnis.flamingo.listeners

import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto

interface LineInformationAdditionalCharacteristicsListener {
    fun onAdditionalCharacteristicsFetch(characteristics: List<AdditionalCharacteristicsDto>?)
}
