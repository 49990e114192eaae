/*
 * Formats a push notification's date as relative text. It shows the today string, the weekday
 * within the past week, the month and day within 364 days, and the full date with year beyond
 * that, then capitalizes the result. A null date sets the text to null.
 */
package com.orange.omnis.main.ui.utilities.binding

import android.text.format.DateUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.capitalize
import com.orange.omnis.main.ui.R
import java.util.Date

@InternalApi
object PushNotificationBindingAdapter {

    // region Push Notifications

    @JvmStatic
    @BindingAdapter("pushNotificationDate")
    fun TextView.setPushNotificationDate(date: Date?) {
        // Read once, so both age checks compare against the same instant.
        val now = System.currentTimeMillis()

        text = date?.let {
            val notificationTime = when {
                // Checked first, so a notification from earlier today shows the today string
                // rather than its weekday.
                DateUtils.isToday(
                    date.time
                ) -> context.getString(R.string.push_notifications_today)

                // display notification's weekday
                (now - date.time) < 7 * DateUtils.DAY_IN_MILLIS -> {
                    // Example: a date 3 days old is 3 × 86,400,000 = 259,200,000 ms, under the
                    // 604,800,000 ms limit, so only the weekday is shown. A future date gives a
                    // negative age and also lands here.
                    DateUtils.formatDateTime(
                        context,
                        date.time,
                        DateUtils.FORMAT_SHOW_WEEKDAY
                    )
                }

                // display date as month and day for notifications generated less than a year ago
                (now - date.time) < 364 * DateUtils.DAY_IN_MILLIS -> {
                    DateUtils.formatDateTime(
                        context,
                        date.time,
                        DateUtils.FORMAT_SHOW_DATE
                    )
                }

                // display full date for notifications generated over a year ago
                else -> {
                    DateUtils.formatDateTime(
                        context,
                        date.time,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                    )
                }
            }

            // The formatted weekday or month name can start in lowercase depending on locale, so
            // the first letter is raised.
            notificationTime.capitalize()
        }
    }

    // endregion
}
