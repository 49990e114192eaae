/*
 * Binding adapters that style the image slot of an expandable item from an ImageType. The
 * background adapter tints the view grey only for icons with a background circle. The content
 * adapter gives the ImageView a square size chosen by type, then fills it: icons are tinted and
 * avatars are loaded through Glide, circle-cropped, over a placeholder.
 */
package com.orange.omnis.ui.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.isValidGlideContext
import com.orange.omnis.ui.recyclerview.adapter.ImageType
import androidx.core.content.ContextCompat

object ExpandableItemBindingAdapter {

    @BindingAdapter("expandableItemImageBackground")
    @JvmStatic
    fun setExpandableItemImageBackground(view: View, imageType: ImageType) {
        // Grey2 applies only to an Icon with displayBackgroundCircle. Avatars and other types get
        // window_background.
        val backgroundColor = if (imageType is ImageType.Icon && imageType.displayBackgroundCircle) {
            R.color.grey2
        } else {
            R.color.window_background
        }

        view.backgroundTintList = ColorStateList.valueOf(view.context.let { ContextCompat.getColor(it, backgroundColor) })
    }

    @BindingAdapter("expandableItemImageContent")
    @JvmStatic
    fun setExpandableItemImageContent(imageView: ImageView, imageType: ImageType) {
        // Icon uses icon_size with the circle and list_icon_size without it, and Avatar uses
        // avatar_size. Any other type gets null, so the view is neither resized nor filled.
        val dimension: Int? = when (imageType) {
            is ImageType.Icon -> {
                if (imageType.displayBackgroundCircle) {
                    R.dimen.icon_size
                } else {
                    R.dimen.list_icon_size
                }
            }
            is ImageType.Avatar -> R.dimen.avatar_size
            else -> null
        }

        dimension?.let {
            val size = imageView.context.resources.getDimension(it).toInt()
            // The existing params are edited and assigned back, which makes the view lay out again
            // at the new square size.
            val layoutParams = imageView.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            imageView.layoutParams = layoutParams

            // Content is set only after sizing, so it is never set for types without a dimension.
            setContent(imageView, imageType)
        }
    }

    private fun setContent(imageView: ImageView, imageType: ImageType) {
        when (imageType) {
            is ImageType.Icon -> {
                val icon = imageType.iconRes
                imageView.setImageResource(icon)
                // Icons always get the R.color.icon tint through the shared tint adapter.
                ImageViewBindingAdapter.setTint(imageView, imageView.context.let { ContextCompat.getColor(it, R.color.icon) })
            }
            is ImageType.Avatar -> {
                val placeholder = imageType.placeHolderRes
                imageView.setImageResource(placeholder)
                // Clears any tint left by an earlier Icon binding on this view so it does not
                // color the avatar.
                ImageViewBindingAdapter.setTint(imageView, null)
                val url = imageType.url
                // When the context is not valid for Glide, the placeholder set above stays as the
                // final image.
                if (imageView.context != null && imageView.context.isValidGlideContext()) {
                    Glide.with(imageView.context)
                        .load(url)
                        .placeholder(placeholder)
                        .circleCrop()
                        .into(imageView)
                }
            }
            else -> Unit
        }
    }
}
