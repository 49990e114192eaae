/*
 * Loads a caller avatar for the antispam overlay from reverse directory data. buildAvatar reports
 * an empty Avatar at once on the caller's thread. When reverse directory info exists, it then
 * queues a download on a fixed pool of four threads. The listener is called again from that pool,
 * either with an avatar built from the loaded bitmap or with null when no bitmap could be loaded.
 */
package com.orange.omnis.library.antispam.ui.call

import photo.Avatar

import contact.ContactInfo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.orange.phone.reversedirectory.ReverseDirectoryInfo
import com.orange.phone.util.BitmapUtil
import com.orange.phone.util.ConnectionUtil

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AvatarBuilder {

    /**
     * One pool per AvatarBuilder instance; every loadReversePhoto call from this builder shares
     * its four threads.
     */
    private val mExecutor: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)


    interface AvatarListener {
        fun onAvatarReady(avatar: Avatar?)
    }

    /**
     * Load avatar for antispam overlay: an empty avatar is delivered first,
     * then the reverse directory photo when one can be loaded
     */
    fun buildAvatar(
        context: Context,
        contactInfo: ContactInfo?,
        listener: AvatarListener
    ) {

        listener.onAvatarReady(Avatar())

        // A null contact or missing reverse directory info ends here, so the listener sees only
        // the empty avatar.
        if (contactInfo != null) {
            contactInfo.getReverseDirectoryInfo()?.let {

                loadReversePhoto(context, it, listener)
            }
        }
    }

    /**
     * Load reverse avatar asynchronously
     */
    private fun loadReversePhoto(
        context: Context,
        reverseDirectoryInfo: ReverseDirectoryInfo,
        listener: AvatarListener? = null
    ) {

        mExecutor.execute(Runnable {
            val avatar = loadReversePhotoAvatar(context, reverseDirectoryInfo)
            // Runs on a pool thread, so listeners that touch views must switch threads themselves.
            listener?.onAvatarReady(avatar)
        })
    }

    /**
     * Load reverse avatar synchronously
     */
    private fun loadReversePhotoAvatar(
        context: Context,
        reverseDirectoryInfo: ReverseDirectoryInfo
    ): Avatar? {
        var avatar: Avatar? = null
        // The lrd source tries the photo URL and then the fallback URL. Any other source loads a
        // single URL picked by getBestUrlBitmap, with no second attempt.
        if ("lrd" == reverseDirectoryInfo.getSource()) {
            var bitmap: Bitmap? = BitmapUtil.loadBitmap(
                context, reverseDirectoryInfo.getPhotoUrl()
            )
            if (bitmap != null) {
                avatar = Avatar()
                avatar.bitmap = bitmap
                avatar.drawable = BitmapDrawable(context.resources, bitmap)
            }
            if (avatar == null) {
                bitmap = BitmapUtil.loadBitmap(context, reverseDirectoryInfo.getFallbackPhotoUrl())
                if (bitmap != null) {
                    avatar = Avatar()
                    avatar.bitmap = bitmap
                    avatar.drawable = BitmapDrawable(context.resources, bitmap)
                }
            }
        } else {
            val bitmap = BitmapUtil.loadBitmap(
                context, getBestUrlBitmap(context, reverseDirectoryInfo)
            )

            if (bitmap != null) {
                avatar = Avatar()
                avatar.bitmap = bitmap
                avatar.drawable = BitmapDrawable(context.resources, bitmap)
            }
        }

        return avatar
    }

    /**
     * On a fast connection a non-empty high-definition URL wins over the low one; on a slow
     * connection the low one is kept unless it is null or empty. For example, a slow connection
     * with low "" and high "h" returns "h", and if both are null the result is an empty string.
     */
    private fun getBestUrlBitmap(context: Context, reverseDirectoryInfo: ReverseDirectoryInfo): String {
        var urlImgLowDef = reverseDirectoryInfo.getImageUrlLowDef()
        val urlImgHighDef = reverseDirectoryInfo.getImageUrlHighDef()

        if (ConnectionUtil.isFastConnection(context)) {
            if (urlImgHighDef != null && urlImgHighDef.isNotEmpty()) {
                urlImgLowDef = urlImgHighDef
            }
        } else if (urlImgLowDef == null || urlImgLowDef.isEmpty()) {
            urlImgLowDef = urlImgHighDef
        }
        return urlImgLowDef ?: ""
    }

    companion object {
        const val NUMBER_OF_THREADS = 4
    }
}
