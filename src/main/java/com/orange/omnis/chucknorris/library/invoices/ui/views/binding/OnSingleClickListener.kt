/*
 * Wraps a click listener so that after one click, further clicks are ignored until a callback
 * posted on the view re-enables it intervalMs later.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.views.binding

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener constructor(private val clickListener: View.OnClickListener, private val intervalMs: Long = 100L) : View.OnClickListener {

    private var canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        if (canClick.getAndSet(false)) {
            v?.run {
                postDelayed({ canClick.set(true) }, intervalMs)
                clickListener.onClick(this)
            }
        }
    }

}
