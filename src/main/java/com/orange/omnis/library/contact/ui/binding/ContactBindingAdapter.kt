/*
 * Supplies a data-binding attribute, contactAvatar, that sets an ImageView's picture from a
 * content Uri. setContactAvatar first tries to decode the image behind the Uri, and falls back to
 * the bundled default avatar when that yields no drawable.
 */
package com.orange.omnis.library.contact.ui.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.orange.omnis.library.contact.ui.AppResources

import java.io.FileNotFoundException

object ContactBindingAdapter {

    /**
     * Returns null for a null Uri, for a null stream, or when the file is missing. Only
     * FileNotFoundException is caught, so other errors from the resolver reach the caller. use
     * closes the stream even if decoding throws.
     */
    private fun getContactDrawable(
        context: Context,
        avatarUri: Uri?
    ): Drawable? {
        var drawable: Drawable? = null
        if (avatarUri != null) {
            try {
                val inputStream =
                    context.contentResolver.openInputStream(avatarUri)
                drawable = inputStream?.use { Drawable.createFromStream(it, avatarUri.toString()) }
            } catch (e: FileNotFoundException) {
                // Missing file.
            }
        }
        return drawable
    }

    private fun getContactDrawableDefault(
        context: Context
    ): Drawable? {
        return ResourcesCompat.getDrawable(
            context.resources,
            AppResources.drawable.ic_avatar_default,
            null
        )
    }

    /**
     * The default is used whenever decoding gives null, so an empty or unreadable Uri still shows
     * the default avatar rather than clearing the view.
     */
    @JvmStatic
    @BindingAdapter("contactAvatar")
    fun setContactAvatar(
        imageView: ImageView,
        uri: Uri?
    ) {
        var drawable = getContactDrawable(imageView.context, uri)
        if (drawable == null) {
            drawable = getContactDrawableDefault(imageView.context)
        }
        imageView.setImageDrawable(drawable)
    }
}
