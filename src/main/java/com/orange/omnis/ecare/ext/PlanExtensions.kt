package com.orange.omnis.ecare.ext

import com.orange.omnis.domain.user.Plan

/**
 * Este identificador é utilizado para consultar o backend da Ecare.
 *
 * Corresponde à parte do typeId antes do primeiro "_".
 */
val Plan.subscriptionId: String?
    get() = typeId?.split("_")?.first()
