/*
 * Resolves a moko StringResource to its localized text for a context.
 */
package com.orange.omnis.lockscreen.extensions

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import android.content.Context

internal fun StringResource.localized(context: Context): String = StringDesc.Resource(this).toString(context)
