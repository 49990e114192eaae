/*
 * An empty-state view that keeps a title, message, image and raw animation id in fields and
 * rebuilds every child view from them in refresh. XML attributes fill the fields and trigger one
 * refresh. Each public setter stores a changed value and refreshes, but returns early on an equal
 * value. A positive animation id wins over the image, and with neither set the default empty
 * animation is played.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RawRes
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.NoResultComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import android.widget.FrameLayout

class NoResultLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val bindingDelegate: Lazy<NoResultComponentBinding>

    private val binding: NoResultComponentBinding
        get() = bindingDelegate.value

    private var noResultTitle: String? = null
    private var noResultMessage: String? = null
    private var noResultImage: Drawable? = null
    /**
     * 0 means no animation; only positive ids count as set.
     */
    @RawRes
    private var noResultAnimationRes: Int = 0

    init {
        bindingDelegate = lazy {
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                inflateViewBinding(NoResultComponentBinding::class.java, it as LayoutInflater, this, true)
            }
        }
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.NoResultLayout, 0, 0)

            noResultTitle = a.getString(R.styleable.NoResultLayout_noResultTitle)
            noResultMessage = a.getString(R.styleable.NoResultLayout_noResultMessage)
            noResultImage = a.getDrawable(R.styleable.NoResultLayout_noResultImage)
            noResultAnimationRes = a.getResourceId(R.styleable.NoResultLayout_noResultAnimation, 0)

            // Without attributes no refresh runs here, so the binding is not inflated until a
            // setter changes a value.
            refresh()
            a.recycle()
        }
    }

    private fun refresh() {
        with(binding) {
            tvNoResultTitle.text = noResultTitle.orEmpty()
            tvNoResultTitle.visibility = if (!noResultTitle.isNullOrBlank()) View.VISIBLE else View.GONE

            tvNoResultMessage.text = noResultMessage.orEmpty()
            tvNoResultMessage.visibility = if (!noResultMessage.isNullOrBlank()) View.VISIBLE else View.GONE

            // Cases: animation 5 with an image gives no image and plays animation 5. Animation 0
            // with an image shows the image and hides the animation. Animation 0 with no image
            // plays the default animation.
            val imageDrawable = if (noResultAnimationRes > 0) null
            else noResultImage

            ivNoResultImage.setImageDrawable(imageDrawable)

            // Any running animation is stopped before the animation view is reconfigured or
            // hidden.
            vNoResultAnimation.cancelAnimation()

            // The animation is shown when one is set or when there is no image to display
            val showAnimation = noResultAnimationRes > 0 || imageDrawable == null
            vNoResultAnimation.visibility = if (showAnimation) View.VISIBLE else View.GONE
            if (showAnimation) {
                val animationRes = if (noResultAnimationRes > 0) noResultAnimationRes
                else R.raw.empty_animation
                vNoResultAnimation.setAnimation(animationRes)
            }
        }
    }

    /**
     * An unchanged title skips refresh; the initial null always differs from a non-null argument.
     */
    fun setNoResultTitle(title: String) {
        if (this.noResultTitle != title) {
            this.noResultTitle = title
            refresh()
        }
    }

    fun setNoResultMessage(message: String) {
        if (this.noResultMessage != message) {
            this.noResultMessage = message
            refresh()
        }
    }

    fun setNoResultImage(image: Drawable?) {
        // Drawables are compared with equals, so passing the current instance, or null twice, does
        // nothing.
        if (this.noResultImage != image) {
            this.noResultImage = image
            refresh()
        }
    }

    fun setNoResultAnimation(@RawRes animationRes: Int) {
        if (this.noResultAnimationRes != animationRes) {
            // Setting 0 clears the animation, so refresh falls back to the image or the default
            // animation.
            this.noResultAnimationRes = animationRes
            refresh()
        }
    }
}
