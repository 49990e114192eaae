/*
 * Wraps a click listener so that taps arriving within intervalMs (100 ms by default) of an
 * accepted tap are dropped. An atomic flag blocks further taps and is reopened by a delayed post
 * on the clicked view.
 */
package com.orange.omnis.lockscreen.ui.binding

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener(
    private val clickListener: View.OnClickListener,
    private val intervalMs: Long = 100
) : View.OnClickListener {
    private var canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        if (canClick.getAndSet(false)) {
            v?.let {
                v.postDelayed({ canClick.set(true) }, intervalMs)
                clickListener.onClick(v)
            }
        }
    }
}
