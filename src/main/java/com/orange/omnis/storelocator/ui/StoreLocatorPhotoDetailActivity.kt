package com.orange.omnis.storelocator.ui

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide

class StoreLocatorPhotoDetailActivity : StoreLocatorBaseActivity() {

    companion object {
        /** Key which identifies the extras in which the URL of the photo should be located */
        private const val PHOTO_URL = "photo_url"

        /**
         * Builds the Intent to launch this activity with some extras
         * @param context the context
         * @param photoUrl the URL of the photo to display
         * @return the Intent
         */
        fun buildIntent(context: Context, photoUrl: String): Intent {
            // Callers should build the Intent here so the extra uses the same key that checkExtras
            // reads.
            return Intent(context, StoreLocatorPhotoDetailActivity::class.java).apply {
                putExtra(PHOTO_URL, photoUrl)
            }
        }
    }

    override fun getScreenTitle(): String = this.getString(R.string.consumption_store_locator_photos_details)
    override fun getLayout(): Int = R.layout.store_locator_layout_screen_photo_details

    private var photoUrl: String? = null

    override fun checkExtras() {
        // Called first so that the base class checks still run.
        super.checkExtras()

        intent.extras?.let { extras ->
            if (extras.containsKey(PHOTO_URL)) {
                // A present key with no string value gives the default instead of null.
                photoUrl = extras.getString(PHOTO_URL, "")
            }
        }
    }

    override fun setMainContent() {
        // Without the extra, photoUrl stays null and no image is loaded.
        photoUrl?.let { url ->
            Glide.with(this).load(url).into(findViewById<ImageView>(R.id.iv_store_item_photo_detail))
        }
    }
}
