package com.orange.omnis.library.microapp.domain

import android.content.Context
import android.os.Bundle

/**
 * categoryId is nullable but defaults to 0, so omitting it never passes null.
 */
abstract class AbstractMicroAppItem(nameRes: Int, iconRes: Int, order: Int, categoryId: Int? = 0) : MicroAppItem(nameRes, iconRes, order, categoryId) {
    /**
     * Perform an action on this [MicroAppItem], should optionally accept a [Bundle] to take into account
     * additional parameters
     */
    abstract fun onClick(context: Context, bundle: Bundle = Bundle())
}
