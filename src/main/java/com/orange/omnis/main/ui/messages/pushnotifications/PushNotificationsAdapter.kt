/*
 * Shows stored push notifications (NotificationDbo) as a RecyclerView list. Setting
 * pushNotifications refreshes every row. Each row binds its notification and shows a date header
 * only when it starts a new day compared with the row above. Taps on the whole row or on the
 * deep-link button go to the Listener given in the constructor.
 */
package com.orange.omnis.main.ui.messages.pushnotifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.calendar
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.main.ui.databinding.PushNotificationItemBinding
import com.orange.omnis.notifications.database.NotificationDbo
import java.util.Calendar

@InternalApi
class PushNotificationsAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pushNotifications: List<NotificationDbo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PushNotificationItemViewHolder(PushNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PushNotificationItemViewHolder)?.bind(pushNotifications[position])
    }

    override fun getItemCount() = pushNotifications.count()

    // The date is shown only when the previous notification falls on another day
    private fun isPushNotificationDateVisible(pushNotification: NotificationDbo): Boolean {
        // A notification without a date never shows one, because the null let result becomes false
        // through orFalse. Example: dates [10 Mar 09:00, 10 Mar 18:00, 11 Mar 08:00] give true,
        // false, true.
        return pushNotification.date?.let { dateTime ->
            val notificationIndex = pushNotifications.indexOf(pushNotification)
            val previousNotification = pushNotifications.getOrNull(notificationIndex - 1)
            val notificationDate = dateTime.calendar
            // For the first row, getOrNull(-1) is null. For a previous row with no date the value
            // is also null. Either way the date is shown.
            val previousNotificationDate = previousNotification?.date?.calendar
            // Only year, month and day are compared, so two times on the same calendar day share
            // one header.
            previousNotificationDate == null || notificationDate.get(Calendar.YEAR) != previousNotificationDate.get(Calendar.YEAR) ||
                    notificationDate.get(Calendar.MONTH) != previousNotificationDate.get(Calendar.MONTH) ||
                    notificationDate.get(Calendar.DAY_OF_MONTH) != previousNotificationDate.get(Calendar.DAY_OF_MONTH)

        }.orFalse()
    }

    interface Listener {
        fun onPushNotificationClick(pushNotification: NotificationDbo)
    }

    inner class PushNotificationItemViewHolder(private val binding: PushNotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pushNotification: NotificationDbo) {
            binding.setPushNotification(pushNotification)
            binding.isDateVisible = isPushNotificationDateVisible(pushNotification)
            // The row and the deep-link button trigger the same callback.
            binding.root.setOnClickListener { listener.onPushNotificationClick(pushNotification) }
            binding.btOpenDeepLink.setOnClickListener { listener.onPushNotificationClick(pushNotification) }
            binding.executePendingBindings()
        }
    }
}
