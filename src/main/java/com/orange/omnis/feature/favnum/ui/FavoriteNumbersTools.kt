/*
 * Helpers for the favorite-number screens. One validates a number before it is added and explains
 * the first failed check in a dialog. Two nullable extensions format a number as an ordinal and
 * space out the characters of a string.
 */
package com.orange.omnis.feature.favnum.ui

import android.content.Context
import android.icu.text.MessageFormat
import androidx.annotation.StringRes
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersMsisdnChecker
import com.orange.omnis.feature.favnum.domain.Group

object FavoriteNumbersTools {

    /**
     * Builds a dialog with a single positive button that only dismisses it; the title, message and
     * button text are resource ids.
     */
    private fun displayErrorDialog(context: Context, @StringRes title: Int, @StringRes message: Int, @StringRes button: Int) {
        val dlg = com.afollestad.materialdialogs.MaterialDialog(context)
        dlg.title(title)
        dlg.message(null, context.getString(message))
        dlg.positiveButton(button, null) { dialog ->
            dialog.dismiss()
        }
        dlg.show()
    }

    /**
     * Checks run in order: pattern, duplicate in the group, then own number. Only the first
     * failing check shows a dialog. Returns true only when all three pass.
     */
    fun checkMsisdnBeforeAdd(context: Context, msisdnChecker: FavoriteNumbersMsisdnChecker, msisdn: String, group: Group, myMsisdn: String?): Boolean {
        if (!msisdnChecker.isPhoneMatchingPattern(msisdn)) {
            displayErrorDialog(context,
                R.string.favnumadd_wrongnumber_title,
                R.string.favnumadd_wrongnumber_desc,
                R.string.favnumadd_wrongnumber_btn)
        } else if (msisdnChecker.isPhoneAlreadyAdded(msisdn, group)) {
            displayErrorDialog(context,
                R.string.favnumadd_existingnumber_title,
                R.string.favnumadd_existingnumber_desc,
                R.string.favnumadd_existingnumber_btn)
        } else if (msisdnChecker.isPhoneMyOwnNumber(msisdn, myMsisdn)) {
            displayErrorDialog(context,
                R.string.favnumadd_meforbidden_title,
                R.string.favnumadd_meforbidden_desc,
                R.string.favnumadd_meforbidden_btn)
        } else {
            return true
        }
        return false
    }

    fun Number?.getOrdinal(): String? {
        var result: String? = null
        this?.let {
            // Uses ICU ordinal formatting in the default locale, so 3 gives "3rd" in English. A
            // null receiver gives null.
            result = MessageFormat.format("{0,ordinal}", it)
        }
        return result
    }

    fun String?.getSpelling(): String? {
        var result: String? = null
        this?.let {
            // Starting from an empty string matters: appending to a null String? would prepend
            // "null". For example, "123" gives "1 2 3 " with a trailing space, and "" gives "".
            result = ""
            for (n in it) {
                result += "$n "
            }
        }
        return result
    }

}
