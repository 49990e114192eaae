/*
 * Derives a plan's subscription id from its type id.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.extension

import com.orange.omnis.domain.user.Plan

/**
 * Takes the text after the last underscore, so "x_42" gives "42". A null type id gives null.
 */
val Plan.subscriptionId: String?
    get() = typeId?.split("_")?.last()
