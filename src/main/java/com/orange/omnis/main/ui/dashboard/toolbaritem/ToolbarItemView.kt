/*
 * Hosts one optional ToolbarItem inside a FrameLayout. It inflates a data-binding layout and gives
 * it the item, a SheetSwipeObservable from Kodein and a lifecycle owner. Inflation waits until the
 * view is first attached to a window. The binding variables are set again on every attach.
 */
package com.orange.omnis.main.ui.dashboard.toolbaritem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.main.ui.databinding.ToolbarMenuItemBinding
import com.orange.omnis.main.ui.utilities.SheetSwipeObservable
import com.orange.omnis.ui.ToolbarItem
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

class ToolbarItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, private val toolbarItem: ToolbarItem? = null)
    : FrameLayout(context, attrs), KodeinAware {

    /**
     * Taken from the context so that the `by instance()` delegate below has a container to resolve
     * from.
     */
    override val kodein: Kodein = context.kodein
    private val sheetSwipeObservable: SheetSwipeObservable by instance()

    /**
     * Lazy, so the layout is inflated into this view once, on first access in onAttachedToWindow.
     */
    private val binding: ToolbarMenuItemBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(ToolbarMenuItemBinding::class.java, inflater, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.item = toolbarItem
        binding.sheetSwipeObservable = sheetSwipeObservable
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update.
        binding.lifecycleOwner = context.lifecycleOwner()
    }
}
