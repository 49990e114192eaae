/*
 * Declares the conversions from emergency bundle, credit and fee entities into domain emergency
 * services and fees, for single items and for whole lists. The mapping itself is left to
 * implementing classes.
 */
package com.orange.omnis.universe.care.data.mapper

import com.orange.omnis.eden.entities.EmergencyBundleDto
import com.orange.omnis.eden.entities.EmergencyBundleFeesDto
import com.orange.omnis.eden.entities.EmergencyCreditDto
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.domain.EmergencyServiceFee

interface EmergencyMapper {
    fun mapFromBundlesDto(emergencyBundles: List<EmergencyBundleDto>): List<EmergencyService>
    fun mapFromCreditsDto(emergencyCredits: List<EmergencyCreditDto>): List<EmergencyService>
    fun mapFromDto(emergencyBundle: EmergencyBundleDto): EmergencyService
    fun mapFromDto(emergencyCredit: EmergencyCreditDto): EmergencyService
    fun mapFromDto(emergencyFees: EmergencyBundleFeesDto): EmergencyServiceFee
}
