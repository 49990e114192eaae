package com.orange.omnis.osk.library.pospromo.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass

/**
 * Response containing the [RemoteConfigText] in the [message]
 */
@JsonClass(generateAdapter = true)
class OSKPosPromoResponse(
        val message: RemoteConfigText
)
