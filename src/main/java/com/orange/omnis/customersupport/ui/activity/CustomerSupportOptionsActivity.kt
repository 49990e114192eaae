/*
 * Shows the customer support options screen through a data-bound layout driven by a view model.
 * The activity watches two URL values on the view model. One is opened through the navigation
 * controller as an external URL, the other in a web view. Each URL is used once and then reset to
 * null, so the view model works as a one-shot navigation request. The fromMenuItem flag is passed
 * to the view model and also controls the web-view launch and the exit animation.
 */
package com.orange.omnis.customersupport.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.customersupport.ui.R
import com.orange.omnis.customersupport.ui.databinding.ActivityCustomerSupportOptionsBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.ui.extension.setTransitionAnimationOutUp
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class CustomerSupportOptionsActivity : BaseActivity() {

    /**
     * Created on first access in onCreate, using the view model factory resolved from the Kodein
     * container.
     */
    private val customerSupportOptionsViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(
            CustomerSupportOptionsViewModel::class.java
        )
    }

    override fun finish() {
        super.finish()

        // Screens opened from a menu item close without the slide-up exit transition.
        if (!fromMenuItem) {
            setTransitionAnimationOutUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityCustomerSupportOptionsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_customer_support_options)

        binding.lifecycleOwner = lifecycleOwner()
        binding.viewModel = customerSupportOptionsViewModel

        val externalAppUrlFlow = customerSupportOptionsViewModel.externalAppUrlObservable.filterNotNull()
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and starts again each
            // time it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                externalAppUrlFlow.collect { url ->
                    navigationController.launchUrl(this@CustomerSupportOptionsActivity, url, false)
                    // Reset so that a restarted collection does not open the same URL a second
                    // time; filterNotNull then ignores the null.
                    customerSupportOptionsViewModel.externalAppUrlObservable.value = null
                }
            }
        }

        val webViewUrlFlow = customerSupportOptionsViewModel.webViewUrlObservable.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                webViewUrlFlow.collect { url ->
                    navigationController.launchUrlInWebView(
                        this@CustomerSupportOptionsActivity,
                        url,
                        getString(R.string.empty),
                        fromMenuItem
                    )
                    customerSupportOptionsViewModel.webViewUrlObservable.value = null
                }
            }
        }

        customerSupportOptionsViewModel.updateFromMenuItemValue(fromMenuItem)
    }

    companion object {
        /**
         * fromMenuItem defaults to false and is stored as the "fromMenuItem" boolean extra.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean = false): Intent {
            val intent = Intent(context, CustomerSupportOptionsActivity::class.java)
            intent.putExtra("fromMenuItem", fromMenuItem)
            return intent
        }
    }
}
