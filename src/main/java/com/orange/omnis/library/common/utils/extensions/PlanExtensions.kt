package com.orange.omnis.library.common.utils.extensions

import cg.A_2
import com.orange.omnis.domain.user.Plan

/**
 * Null when typeId is null; typeId is split on underscores.
 */
val Plan.tariffId get() = typeId?.split("_")?.let { A_2.q0(it) }
