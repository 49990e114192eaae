/*
 * Adapts the one-argument line information callback to the three-argument one by adding the linked
 * offer's identifier value and product offering name.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto

internal class LineInfoRequestCallback internal constructor(
    private val onGetLineInfoComplete: (
        String,
        String,
        Result<LineInformationDto>
    ) -> Unit,
    private val dto: LinkedHeldTelcoMainOfferDto
) : (Result<LineInformationDto>) -> Unit {
    override fun invoke(lineInfo: Result<LineInformationDto>) {
        // Failures are forwarded with the same line identity.
        onGetLineInfoComplete(dto.identifier.value, dto.productOfferingName, lineInfo)
    }
}
