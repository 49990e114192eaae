/*
 * Binding adapters that show Date values in a TextView, using patterns from string resources and
 * the US locale, optionally wrapped in a format string.
 */
package com.orange.omnis.ui.binding

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.orange.omnis.ui.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["dateTime", "stringFormatRes"], requireAll = false)
    fun displayDateTime(textView: TextView, date: Date?, @StringRes stringFormatRes: Int? = null) {
        // A null date leaves the current text untouched.
        date?.let { date ->
            val simpleFormat = SimpleDateFormat(textView.resources.getString(R.string.date_time_format), Locale.US).format(date)
            // With stringFormatRes, the formatted date becomes that resource's format argument;
            // without it, the date is shown alone.
            textView.text = stringFormatRes?.let { textView.resources.getString(stringFormatRes, simpleFormat) } ?: simpleFormat
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["firstDate", "secondDate", "stringFormat", "dateFormat"], requireAll = false)
    fun displayedFormattedDate(textView: TextView, firstDate: Date?, secondDate: Date?, stringFormat: String?, dateFormat: String?) {
        // Nothing is set unless both firstDate and stringFormat are present.
        if (firstDate != null && stringFormat != null) {
            // dateFormat replaces the default pattern, and both dates share it.
            val format = dateFormat ?: textView.resources.getString(R.string.date_format)
            val firstSimpleFormat = SimpleDateFormat(format, Locale.US).format(firstDate)
            // A missing secondDate passes null, which String.format prints as "null" if the format
            // uses the second argument.
            val secondSimpleFormat = secondDate?.let { date -> SimpleDateFormat(format, Locale.US).format(date) }
            textView.text = String.format(stringFormat, firstSimpleFormat, secondSimpleFormat)
        }
    }
}
