/*
 * Builds a bottom-sheet menu. It inflates a data-bound layout that carries the title and wraps its
 * root view in a dialog through CustomBottomSheetBuilder. It then fills that layout's RecyclerView
 * with a MenuItemAdapter over the given items. The dialog is created before the adapter so that
 * the adapter's click callback can close it.
 */
package com.orange.omnis.ui.component.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.MenuBottomSheetBinding
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter

class MenuBottomSheetBuilder(
        private val context: Context,
        private val title: String,
        private val items: List<MenuItem>,
        private val listener: MenuItemAdapter.Listener,
        private val analyticsUniverse: AnalyticsUniverse
) {

    fun build(): MaterialDialog {
        // The view is inflated with no parent and is not attached, because the dialog becomes its
        // host.
        val view = DataBindingUtil.inflate<MenuBottomSheetBinding>(LayoutInflater.from(context), R.layout.menu_bottom_sheet, null, false)
        view.title = title

        val dialog = CustomBottomSheetBuilder(context, view = view.root).build()

        val menuItemAdapter = MenuItemAdapter(context, listener, analyticsUniverse) {
            // The elvis dismisses the dialog when the clicked item's onPostClick is null, or when
            // its call returns null.
            it.onPostClick?.invoke() ?: dialog.dismiss()
        }
        menuItemAdapter.menuItems = items
        view.rvMenus.adapter = menuItemAdapter

        return dialog
    }
}
