/*
 * Base for a toolbar entry with a drawable icon. Subclasses must handle clicks and may override
 * the order and the pellet and item visibility, which default to 0, hidden and shown.
 */
package com.orange.omnis.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class ToolbarItem(@DrawableRes val iconRes: Int) {
    abstract fun onClick(context: Context)
    open var order: Int = 0
    open fun isPelletVisible(context: Context): LiveData<Boolean> {
        return MutableLiveData(false)
    }

    open fun isVisible(context: Context): LiveData<Boolean> {
        return MutableLiveData(true)
    }
}
