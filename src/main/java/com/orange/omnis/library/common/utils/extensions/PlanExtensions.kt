/*
 * Tariff id is the part of typeId before the first underscore: "A_B" gives "A", no underscore
 * gives the whole id, null gives null.
 */
package com.orange.omnis.library.common.utils.extensions

import kotlin.collections.first
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.collections.take
import com.orange.omnis.domain.user.Plan

val Plan.tariffId get() = typeId?.split("_")?.let { it.first() }
