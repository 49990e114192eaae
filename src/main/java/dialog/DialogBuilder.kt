package dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A message dialog: a title, a text and a positive button, shown in the middle of the screen or at
 * its bottom as a sheet, with or without the dimmed background behind it.
 */
class DialogBuilder(context: Context) {

    private val builder = MaterialAlertDialogBuilder(context)
    private var bottomSheet = false
    private var scrimDisabled = false
    private var dialog: AlertDialog? = null

    fun setBottomSheet(bottomSheet: Boolean) {
        this.bottomSheet = bottomSheet
    }

    fun disableScrim(disable: Boolean) {
        scrimDisabled = disable
    }

    fun setTitle(@StringRes title: Int) {
        builder.setTitle(title)
    }

    fun setText(@StringRes text: Int) {
        builder.setMessage(text)
    }

    fun setPositiveButton(@StringRes text: Int, onClick: () -> Unit) {
        builder.setPositiveButton(text) { _, _ -> onClick() }
    }

    fun show() {
        dialog = builder.create().apply {
            if (bottomSheet) window?.setGravity(Gravity.BOTTOM)
            if (scrimDisabled) window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
