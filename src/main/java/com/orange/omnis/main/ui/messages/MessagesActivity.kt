/*
 * Screen that lists messaging items. onCreate inflates the binding, sets it as content, makes this
 * activity the lifecycle owner, sets the MessagesViewModel as the layout variable, titles the
 * action bar and fills the RecyclerView. The list is the configured messaging items filtered once
 * by their isVisible check against this activity. Items whose visibility changes later are
 * therefore not added or removed while the screen stays open.
 */
package com.orange.omnis.main.ui.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.MessagesActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding

import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The messages screen: the configured messaging items (push notifications...) that are visible,
 * each opening its own screen.
 */
@InternalApi
class MessagesActivity : BaseActivity() {

    companion object {
        private const val KEY_FROM_MENU_ITEM = "fromMenuItem"

        /**
         * Callers build the launch intent here, so the extra's key stays private to this class.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent =
            Intent(context, MessagesActivity::class.java).putExtra(KEY_FROM_MENU_ITEM, fromMenuItem)
    }

    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Inflated on first access, which is the setContentView call in onCreate, once the activity
     * has a layoutInflater.
     */
    private val binding by lazy {
        inflateViewBinding(MessagesActivityBinding::class.java, layoutInflater, null, false)
    }

    private val messagesViewModel by lazy {
        // ViewModelProvider scoped to this activity returns the same MessagesViewModel across
        // configuration changes; the injected factory builds it the first time.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(MessagesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With a lifecycle owner set, LiveData read by the layout is observed and rebinds on
        // change instead of being read only once.
        binding.lifecycleOwner = this
        binding.viewModel = messagesViewModel
        initializeActionBar(title = getString(R.string.messages_title))
        binding.rvMessagingItems.adapter = MessagingItemAdapter().apply {
            messagingItems = omnisConfiguration.messagingItems.filter { it.isVisible(this@MessagesActivity) }
        }
    }
}
