/*
 * Describes a micro app entry by name, icon, order and category, with overridable visibility and a
 * progress flag.
 */
package com.orange.omnis.library.microapp.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

/**
 * categoryId is nullable but defaults to 0, not null.
 */
open class MicroAppItem(
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    val order: Int,
    val categoryId: Int? = 0
) {
    open var isVisible: Boolean = true
    /**
     * Returns true for every number unless a subclass overrides it.
     */
    open fun isVisibleFor(distantMsisdn: String): Boolean = true
    /**
     * Starts at false; because this is a var, replacing the LiveData leaves existing observers on
     * the old instance.
     */
    open var isInProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
}
