/*
 * Shows the store locator info screen. It loads store articles from the view model in a coroutine
 * bound to the activity's lifecycle and passes them to the FAQ list when there are any. Back
 * closes without the animated effect, and finish plays a slide-out exit.
 */
package com.orange.omnis.storelocator.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.orange.omnis.storelocator.ui.customviews.StoreLocatorFaqListLayout
import kotlinx.coroutines.launch

class StoreLocatorInfoActivity: StoreLocatorBaseActivity() {

    override fun getScreenTitle(): String = this.getString(R.string.consumption_store_locator_screen_info_title)
    override fun getLayout(): Int = R.layout.store_locator_layout_screen_info

    override fun onCreate(savedInstanceState: Bundle?) {
        isViewModelNeeded = true
        super.onCreate(savedInstanceState)
    }

    override fun setMainContent() {
        lifecycleScope.launch {
            val articles = storeLocatorViewModel.getListOfStoreArticles()

            // An empty article list leaves the FAQ layout as inflated.
            if(articles.isNotEmpty()) {
                findViewById<StoreLocatorFaqListLayout>(R.id.slil_store_locator_screen_info_faq_list).setArticles(articles)
            }
        }
    }

    override fun onBackPressed() {
        closeWindow(animateCloseEffect = false)
    }

    override fun finish() {
        super.finish()
        // This comes after super.finish so it sets this screen's exit transition.
        overridePendingTransition(R.anim.none, R.anim.slide_out_end)
    }
}
