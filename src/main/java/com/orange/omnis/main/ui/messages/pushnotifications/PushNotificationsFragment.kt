/*
 * Lists push notifications from a MessagesViewModel shared through the hosting activity.
 * onViewCreated connects the layout to the view model, attaches the adapter, then observes
 * pushNotifications to feed the adapter. The PUSH_NOTIFICATION pellet is hidden in both onStart
 * and onPause. A tap opens the notification's deep link, marks it read, and closes the activity
 * when a link exists.
 */
package com.orange.omnis.main.ui.messages.pushnotifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.PushNotificationsFragmentBinding
import com.orange.omnis.main.ui.messages.MessagesViewModel
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationDbo
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.addVerticalSpaceBetweenItems
import org.kodein.di.direct
import org.kodein.di.generic.instance

@InternalApi
class PushNotificationsFragment : BaseFragment(R.layout.push_notifications_fragment), PushNotificationsAdapter.Listener {

    /**
     * Scoped to the activity with a factory from Kodein. First access must happen while the
     * fragment is attached, otherwise it throws "Invalid Activity".
     */
    private val messagesViewModel by lazy { activity?.let { activity -> ViewModelProvider(activity, direct.instance<ViewModelProvider.Factory>())[MessagesViewModel::class.java] } ?: throw Exception("Invalid Activity") }
    private val binding by FragmentViewBindingDelegate(PushNotificationsFragmentBinding::class.java)
    /**
     * Created once with this fragment as listener, so it outlives each view and keeps its list
     * across view recreation.
     */
    private val adapter = PushNotificationsAdapter(this)

    private fun initializeObservers() {
        messagesViewModel.pushNotifications.observe(viewLifecycleOwner) {
            // Reads the LiveData's current value rather than the lambda argument. A null value
            // becomes an empty list.
            adapter.pushNotifications = messagesViewModel.pushNotifications.value ?: emptyList()
        }
    }

    private fun initializeRecyclerView() {
        with(binding.rvPushNotifications) {
            addVerticalSpaceBetweenItems(R.dimen.spacing_s)
            adapter = this@PushNotificationsFragment.adapter
        }
    }

    private fun hidePellet() {
        messagesViewModel.hidePellet(NotificationType.PUSH_NOTIFICATION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Lets LiveData expressions in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = messagesViewModel
        }
        initializeRecyclerView()
        initializeObservers()
    }

    override fun onPause() {
        super.onPause()
        // Hides the pellet again when leaving, which clears notifications that arrived while the
        // screen was visible.
        hidePellet()
    }

    override fun onStart() {
        super.onStart()
        hidePellet()
    }

    override fun onPushNotificationClick(pushNotification: NotificationDbo) {
        val context = context
        val deepLinkUrl = pushNotification.deepLinkUrl
        if (context != null && deepLinkUrl != null) {
            // When DeepLinkActivity.buildIntent returns null for the URL, the URL is handed to
            // navigationController.launchUrl instead.
            DeepLinkActivity.buildIntent(context, deepLinkUrl)?.let { intent ->
                startActivity(intent)
            } ?: navigationController.launchUrl(activity, deepLinkUrl)
        }
        // Runs even when there is no link or no context, so every tapped notification is marked
        // read.
        messagesViewModel.markPushNotificationAsRead(pushNotification)
        // Returns to the previous screen after a link is opened. Without a link the list stays
        // open.
        if (pushNotification.deepLinkUrl != null)
            activity?.finish()

    }
}
