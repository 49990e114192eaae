package com.orange.omnis.osk.library.bloomreach.eligibility.data

import com.squareup.moshi.JsonClass

/**
 * The body of a customer attributes request: whose attributes, and which ones (one per segmentation).
 */
@JsonClass(generateAdapter = true)
data class UserSegmentsRequestPayload(
    var customerIds: CustomerIds? = null,
    var attributes: List<Attributes> = listOf()
)

/**
 * The customer's identifiers; the app names its customers by their external identifier.
 */
@JsonClass(generateAdapter = true)
data class CustomerIds(var extIdentifier: String? = null)

/**
 * One asked attribute: the segmentation of the given name.
 */
@JsonClass(generateAdapter = true)
data class Attributes(var name: String, var type: String = "segmentation")

/**
 * The answer for one asked attribute: the name of the customer's segment, or null when none.
 */
@JsonClass(generateAdapter = true)
data class UserSegment(var value: String? = null, var success: Boolean? = null)
