/*
 * Checks the MapStruct-generated FlamingoConsumptionPlanMapper. A HeldTelcoMainOfferDto becomes a
 * Plan: its id and msisdn come from the offer identifier, its name and typeId from the product
 * offering, and its type from the rating type. Linked offers map in list order. A Plan plus a user
 * id becomes a database object that keeps the plan's label.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.OfferIdentifierDto
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.entities.ProductOfferingDto
import com.orange.omnis.flamingo.entities.RatingTypeDto
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mapstruct.factory.Mappers

/**
 * Flamingo's held offers mapped to the plans of the care universe, through the mapper that the
 * repository gets from MapStruct by name.
 */
class FlamingoConsumptionPlanMapperTest {

    /**
     * Mappers.getMapper loads the generated implementation. The first test asserts its class is
     * FlamingoConsumptionPlanMapperImpl.
     */
    private val mapper = Mappers.getMapper(FlamingoConsumptionPlanMapper::class.java)

    @Test
    fun mainOfferBecomesThePlanOfItsLine() {
        // A fixed instant makes the validity date comparison exact.
        val renewal = Date(1_700_000_000_000)
        val plan = mapper.mapMainPlanFromDto(HeldTelcoMainOfferDto(
            productOffering = ProductOfferingDto("go-30", "Go 30"),
            description = "30 GB", status = null,
            identifier = OfferIdentifierDto("0601020304", OfferTypeDto.MSISDN),
            ratingType = RatingTypeDto.PREPAID, nextRenewalDate = renewal, dashboardType = null,
            customMetadata = null, linkedHeldTelcoMainOffers = null, specialStatuses = listOf("suspended")
        ))

        assertTrue(mapper is FlamingoConsumptionPlanMapperImpl)
        // Both id and msisdn come from the identifier value. The product offering id go-30 becomes
        // typeId instead.
        assertEquals("0601020304", plan.id)
        assertEquals("0601020304", plan.msisdn)
        assertEquals("Go 30", plan.name)
        assertEquals("go-30", plan.typeId)
        assertEquals(Plan.Type.PREPAID, plan.type)
        assertEquals(renewal, plan.validityDate)
        assertEquals(listOf("suspended"), plan.specialStatuses)
    }

    @Test
    fun linkedOffersKeepTheirOrderAndThePlanRowKeepsItsLabel() {
        // The second linked offer has a null third field, which must not drop or reorder that
        // entry.
        val linked = mapper.mapLinkedPlansFromDto(listOf(
            LinkedHeldTelcoMainOfferDto(OfferIdentifierDto("0602", OfferTypeDto.MSISDN), "Data", "d1", null),
            LinkedHeldTelcoMainOfferDto(OfferIdentifierDto("0603", OfferTypeDto.MSISDN), "Voice", null, null)
        ))
        assertEquals(listOf("0602", "0603"), linked.map { it.msisdn })
        assertEquals(listOf("Data", "Voice"), linked.map { it.name })

        // The Plan gets only an id, a name and a label, and mapToDbo adds the user id it is given.
        val dbo = mapper.mapToDbo(Plan("0602", "Data", label = "Tablet"), "u1")
        assertEquals(listOf("0602", "u1", "Tablet"), listOf(dbo.id, dbo.userId, dbo.label))
    }
}
