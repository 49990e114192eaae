/*
 * Turns a balance's string codes into enums: balanceUsageType picks the consumption type, and id
 * picks the used resource type. Any other value, null included, throws a plain Exception, so
 * callers must catch it or filter such entries out first.
 */
@file:JvmName("ConsumptionHistoryApiDataKt")

package com.orange.omnis.library.consumptionhistory.data.model

fun ConsumptionHistoryApiData.getConsumptionType(): ConsumptionType = when (balanceUsageType) {
      "voice" -> ConsumptionType.VOICE
      "message" -> ConsumptionType.MESSAGES
      "data" -> ConsumptionType.DATA
      else -> throw Exception("Cannot map $balanceUsageType ConsumptionHistoryApiData.balanceUsageType to ConsumptionType")
    }

/**
 * This matches on id, not balanceUsageType, so a data entry maps only when its id is exactly
 * "data".
 */
fun ConsumptionHistoryApiData.getUsedResourceType(): UsedResourceType = when (id) {
      "sms" -> UsedResourceType.SMS
      "mms" -> UsedResourceType.MMS
      "voice_non_osk" -> UsedResourceType.VOICE_EXTERNAL
      "voice_osk" -> UsedResourceType.VOICE_INTERNAL_NETWORK
      "data" -> UsedResourceType.DATA
      else -> throw Exception("Cannot map $id ConsumptionHistoryApiData.id to UsedResourceType")
    }
