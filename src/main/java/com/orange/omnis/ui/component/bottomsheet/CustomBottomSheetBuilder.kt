/*
 * Builds a bottom-sheet MaterialDialog sized to its content, and installs the given layout
 * resource or ready-made view as its custom view without vertical padding.
 */
package com.orange.omnis.ui.component.bottomsheet

import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.ui.BaseActivity

class CustomBottomSheetBuilder(
        private val context: Context,
        private val viewRes: Int? = null,
        private val view: View? = null
) {

    fun build(): MaterialDialog {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        // With neither viewRes nor view, the dialog is returned with no custom view and no
        // lifecycle owner.
        if (viewRes != null || view != null) {
            dialog.customView(viewRes = viewRes, view = view, noVerticalPadding = true, dialogWrapContent = true)
            // The safe cast passes null when the context is not a BaseActivity.
            dialog.lifecycleOwner(context as? BaseActivity)
        }
        return dialog
    }
}
