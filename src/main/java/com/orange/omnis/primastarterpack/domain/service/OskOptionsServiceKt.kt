@file:JvmName("OskOptionsServiceKt")

package com.orange.omnis.primastarterpack.domain.service

/**
 * Identifier of the option used by Prima-Starter-Pack.
 */
const val PRIMA_STARTER_PACK_OPTION_ID = "13394459"
