/*
 * Hosts the push notifications screen. onCreate sets the view-binding layout as content, titles
 * the action bar, then puts a new PushNotificationsFragment in l_fragment_container. Other screens
 * reach it through buildIntent, which stores the fromMenuItem flag as an intent extra.
 */
package com.orange.omnis.main.ui.messages.pushnotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.PushNotificationsActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding

@InternalApi
class PushNotificationsActivity : BaseActivity() {

    companion object {
        private const val KEY_FROM_MENU_ITEM = "fromMenuItem"
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            val intent = Intent(context, PushNotificationsActivity::class.java)
            intent.putExtra(KEY_FROM_MENU_ITEM, fromMenuItem)
            return intent
        }
    }

    /**
     * Built on first access, which is setContentView in onCreate, so the activity's layoutInflater
     * is ready by then.
     */
    private val binding by lazy {
        inflateViewBinding(PushNotificationsActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * replace runs on every onCreate, including after recreation, so any fragment already in the
     * container is swapped for a fresh one.
     */
    private fun initializeFragment() {
        val fragment = PushNotificationsFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.l_fragment_container,
                fragment
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar(title = getString(R.string.push_notifications_title))
        // Must come after setContentView, because the fragment container lives inside
        // binding.root.
        initializeFragment()
    }

}
