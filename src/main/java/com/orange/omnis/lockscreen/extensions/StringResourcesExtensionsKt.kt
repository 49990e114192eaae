package com.orange.omnis.lockscreen.extensions

import dev.icerock.moko.resources.StringResource as e_2
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc as h_2
import android.content.Context

/**
 * The result depends on the context passed in, so pass the one whose resources the screen uses.
 */
internal fun e_2.localized(context: Context): String = h_2.Resource(this).toString(context)
