/*
 * Keys that Branch referring parameters are checked against to find a campaign deeplink action.
 */
package com.orange.omnis.osk.branch

internal const val KEY_ACTION_TYPE = "actionType"
internal const val CAMPAIGN_DEEPLINK_ACTION_TYPE = "campaign_deeplink_action"
