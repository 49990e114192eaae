/*
 * Models the eCare subscription JSON: every SubscriptionDto field has no default and only paidBy
 * may be null, while the nested types mostly default to null.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

/**
 * A subscription as eCare returns it; the owner's full name is the tariff's display name.
 */
@JsonClass(generateAdapter = true)
class SubscriptionDto(
    val id: String,
    val billingType: String,
    val status: String,
    val switchOnDate: String,
    val category: String,
    val owner: OwnerDto,
    val resource: List<ResourceDto>,
    val deviceInUse: List<DeviceInUseDto>,
    val paidBy: PaidByDto?,
    val customerId: String
)

/**
 * fullName has no default and is non-null, unlike every field of the other nested types.
 */
@JsonClass(generateAdapter = false)
class OwnerDto(val id: String? = null, val fullName: String)

@JsonClass(generateAdapter = false)
class ResourceDto(val id: String? = null, val type: String? = null, val value: String? = null)

@JsonClass(generateAdapter = false)
class DeviceInUseDto(val id: String? = null, val name: String? = null)

@JsonClass(generateAdapter = false)
class PaidByDto(val id: String? = null, val fullName: String? = null)
