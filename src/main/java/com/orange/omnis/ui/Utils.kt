/*
 * Gives the system UI flags that let a layout draw behind the status bar with stable insets.
 */
package com.orange.omnis.ui

import android.view.View

object Utils {

    val fullScreenFlags: Int
        get() = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}
