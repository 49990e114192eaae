/*
 * General ImageView binding adapters. They set a drawable resource, apply or clear a tint, and
 * load a URL through Glide with an optional placeholder given as a resource id or a Drawable. They
 * also crop the image to its start or end edge through the crop extension.
 */
package com.orange.omnis.ui.binding

import android.content.res.ColorStateList
import android.widget.ImageView
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.orange.omnis.ui.extension.isValidGlideContext

object ImageViewBindingAdapter {

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageRes(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @BindingAdapter("tint")
    @JvmStatic
    fun setTint(imageView: ImageView, color: Int?) {
        // A null color sets a null tint list, which clears any earlier tint.
        val colorStateList: ColorStateList? = color?.let { ColorStateList.valueOf(color) }
        imageView.imageTintList = colorStateList
    }

    /**
     * Both loadUrl overloads bind the same attributes, and data binding picks one by the
     * placeholder's type.
     */
    @BindingAdapter(value = ["loadUrl", "placeholder"], requireAll = false)
    @JvmStatic
    fun loadUrl(imageView: ImageView, imageUrl: String?, @DrawableRes placeholder: Int? = null) {
        // With no valid Glide context, no request is made and the current image is kept.
        if (imageView.context != null && imageView.context.isValidGlideContext()){
            val request = Glide.with(imageView.context)
                .load(imageUrl)
            // With a null placeholder, the request is built without one.
            placeholder?.let { request.placeholder(it) }
            request.into(imageView)
        }
    }

    @BindingAdapter(value = ["loadUrl", "placeholder"], requireAll = false)
    @JvmStatic
    fun loadUrl(imageView: ImageView, imageUrl: String?, placeholder: Drawable? = null) {
        if (imageView.context != null && imageView.context.isValidGlideContext()){
            val request = Glide.with(imageView.context)
                .load(imageUrl)
            placeholder?.let { request.placeholder(it) }
            request.into(imageView)
        }
    }

    @BindingAdapter("startCrop")
    @JvmStatic
    fun startCrop(imageView: ImageView, shouldStartCrop: Boolean) {
        // False does nothing, so an earlier matrix or scale type stays in place.
        if (shouldStartCrop) {
            imageView.crop(shouldTranslateToEnd = false)
        }
    }

    @BindingAdapter("endCrop")
    @JvmStatic
    fun endCrop(imageView: ImageView, shouldEndCrop: Boolean) {
        if (shouldEndCrop) {
            imageView.crop(shouldTranslateToEnd = true)
        }
    }
}
