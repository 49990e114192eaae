/*
 * Custom view that inflates a tile layout into itself and shows an image, a title and a
 * description taken from XML attributes. The init block reads the styled attributes once and
 * passes them to initializeInfoViews, which sets the image, tint, size and text visibility. In the
 * layout editor the same method runs again with placeholder text.
 */
package com.orange.omnis.lockscreen.ui.views.infotile

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.databinding.LayoutInfoTileBinding

class InfoTile @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view. This must be
     * declared above init because property initializers run in order and init uses binding.
     */
    private val binding: LayoutInfoTileBinding = DataBindingUtil.inflate(inflater, R.layout.layout_info_tile, this, true)

    init {
        if (attrs != null) {
            // apply hands the TypedArray to recycle, so it is released only after all values are
            // read.
            context.obtainStyledAttributes(attrs, R.styleable.InfoTile).apply {

                // getDimension returns pixels as a float, and toInt truncates them, so 24.6
                // becomes 24. Attributes that are not set give 0.
                initializeInfoViews(
                        title = getString(R.styleable.InfoTile_tileTitle),
                        description = getString(R.styleable.InfoTile_tileDescription),
                        imageSrc = getDrawable(R.styleable.InfoTile_tileImage),
                        imageHeight = getDimension(R.styleable.InfoTile_imageHeight, 0F).toInt(),
                        imageWidth = getDimension(R.styleable.InfoTile_imageWidth, 0F).toInt(),
                        imageTint = getColor(R.styleable.InfoTile_imageTint, 0)
                )

            }.recycle()
        }

        // In edit mode this second call overrides any XML values, so the editor preview always
        // shows "Title", "Description" and no image.
        if (isInEditMode) {
            initializeInfoViews(
                    title = "Title",
                    description = "Description",
                    imageSrc = null,
                    imageHeight = 0,
                    imageWidth = 0,
                    imageTint = 0
            )
        }
    }

    private fun initializeInfoViews(
            title: String?,
            description: String?,
            imageSrc: Drawable?,
            imageHeight: Int,
            imageWidth: Int,
            imageTint: Int
    ) {
        binding.tileImage.apply {
            setImageDrawable(imageSrc)
            // A tint of 0 is also the default when the attribute is unset, and it means no filter.
            // SRC_IN keeps the drawable's alpha shape and paints it in the tint colour.
            if (imageTint != 0) {
                setColorFilter(imageTint, PorterDuff.Mode.SRC_IN)
            }
            layoutParams.apply {
                height = imageHeight
                width = imageWidth
            }
        }
        binding.tileTitle.run {
            // Null, empty or whitespace-only text uses GONE, so the view takes no space.
            visibility = if (title.isNullOrBlank()) GONE else VISIBLE
            text = title
        }
        binding.tileDescription.run {
            visibility = if (description.isNullOrBlank()) GONE else VISIBLE
            text = description
        }
    }
}
