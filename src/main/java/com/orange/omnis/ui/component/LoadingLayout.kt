/*
 * A full overlay that shows a loading message above a square that zooms in and out, and takes
 * every touch so that views beneath it cannot be used. The message comes from an XML attribute or
 * from setLoadingMessage, and refresh puts it into the text view. startAnimation and stopAnimation
 * scale the square in and out through the zoom extension.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.orange.omnis.ui.R as AppResources
import com.orange.omnis.ui.databinding.LoadingComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.zoom

class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Inflation is lazy; when there are no attributes, it happens only when a setter or an
     * animation call first uses the binding.
     */
    private val binding by lazy { inflateViewBinding(LoadingComponentBinding::class.java, context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true) }

    /**
     * Message display info the text view during the loading
     */
    private var loadingMessage: String? = null

    init {
        if (attrs != null) {
            val styleable = AppResources.styleable.LoadingLayout
            val typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0)

            loadingMessage = typedArray.getString(AppResources.styleable.LoadingLayout_loadingMessage)

            // Runs before recycle, but only uses the string already read, so the typed array is
            // not touched after it is recycled.
            refresh()

            typedArray.recycle()
        }
    }

    private fun refresh() {
        binding.tvLoading.setText(loadingMessage)
    }

    /**
     * intercept and consume any clicks events to avoid any click on underneath views (non-clickable)
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true sends every touch to this layout's own onTouchEvent, so its inflated
        // children never receive touches either.
        return true
    }

    /**
     * deactivate any clicks events to avoid any click on underneath views (non-clickable)
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun setLoadingMessage(message: String) {
        loadingMessage = message
        refresh()
    }

    /**
     * Grows the square from zero to full size; the optional listener is passed on to the zoom
     * extension.
     */
    fun startAnimation(animationListener: Animation.AnimationListener? = null) {
        binding.loadingSquareAnimation.zoom(0.0f, 1.0f, animationListener)
    }

    fun stopAnimation(animationListener: Animation.AnimationListener? = null) {
        // Shrinks the square from full size back to zero.
        binding.loadingSquareAnimation.zoom(1.0f, 0.0f, animationListener)
    }
}
