/*
 * A Material button that, while isLoading is true, hides its text and compound drawables, ignores
 * clicks and draws a spinning indicator in its centre. The isLoading setter drives the swap. It
 * saves the text colours and drawables before hiding them and restores them when loading ends. It
 * also attaches the stored click listener to the base button or removes it. While loading, onDraw
 * asks for a redraw on every frame and advances an endless one-second animation; the progress of
 * that animation becomes the rotation level of loadingDrawable.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.orange.omnis.ui.R as AppResources

class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialButton(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Top of the Drawable level range; levels from 0 up to this value map onto the rotate
         * drawable's angle range.
         */
        private const val LOADING_DRAWABLE_MAX_LEVEL = 10_000
    }

    var isLoading: Boolean = false
        set(value) {
            // Only a real change runs the update steps and triggers a redraw.
            if (value != field) {
                field = value
                updateTextColor(value)
                updateCompoundDrawables(value)
                updateOnClickListener(value)

                invalidate()
            }
        }

    private val loadingDrawable = RotateDrawable()

    private val progressAnimation = AlphaAnimation(0.0f, 1.0f)

    /**
     * Kept here so the listener can be attached again after loading ends; while loading, the base
     * button holds no listener.
     */
    private var onClickListener: OnClickListener? = null

    private var savedTextColors: ColorStateList? = null
    /**
     * Not null only while loading; holds the original compound drawables in left, top, right,
     * bottom order.
     */
    private var savedCompoundDrawables: List<Drawable?>? = null

    private val transformation = Transformation()

    @ColorInt
    private val transparentTextColor = ContextCompat.getColor(context, AppResources.color.transparent)

    /**
     * Four separate transparent drawables, one for each compound-drawable slot, so each one can
     * get its own bounds.
     */
    private val transparentCompoundDrawables = generateSequence { ContextCompat.getDrawable(context, AppResources.color.transparent) }.take(4).toList()

    init {
        loadingDrawable.run {
            setDrawable(ContextCompat.getDrawable(context, AppResources.drawable.shape_loading))
            // The bounds stay at the intrinsic size; onDraw centres the indicator by moving the
            // canvas, not the bounds.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        progressAnimation.run {
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
            duration = 1_000
            interpolator = LinearInterpolator()
            // START_ON_FIRST_FRAME makes the animation take its start time from the first
            // getTransformation call, which happens in onDraw.
            startTime = Animation.START_ON_FIRST_FRAME.toLong()
        }

        if (attrs != null) {
            val styleable = AppResources.styleable.LoadingButton
            val typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0)
            // Assigning through the setter means a button declared as loading in XML hides its
            // content already at construction.
            isLoading = typedArray.getBoolean(AppResources.styleable.LoadingButton_isLoading, false)
            val loadingDrawableTint = ContextCompat.getColor(context, AppResources.color.white)
            loadingDrawable.setTint(typedArray.getColor(AppResources.styleable.LoadingButton_loadingTintColor, loadingDrawableTint))
            typedArray.recycle()
        }
    }

    private fun updateCompoundDrawables(loading: Boolean) =
        when {
            // Restoring uses intrinsic bounds for the saved drawables.
            !loading && savedCompoundDrawables != null -> {
                savedCompoundDrawables?.run {
                    setCompoundDrawablesWithIntrinsicBounds(
                        getOrNull(0),
                        getOrNull(1),
                        getOrNull(2),
                        getOrNull(3))
                }
                savedCompoundDrawables = null
            }
            loading && savedCompoundDrawables == null -> {
                savedCompoundDrawables = compoundDrawables.toList()

                // Each filled slot gets a transparent drawable of the same size as the original,
                // so the text position and button size stay the same; empty slots stay null. For
                // example, a 24×24 start icon becomes a 24×24 invisible one.
                val drawables = compoundDrawables.toList().mapIndexed { index, drawable ->
                    drawable?.let {
                        transparentCompoundDrawables[index].apply { setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) }
                    }
                }

                setCompoundDrawables(
                    drawables.getOrNull(0),
                    drawables.getOrNull(1),
                    drawables.getOrNull(2),
                    drawables.getOrNull(3)
                )
            }
            else -> Unit
        }

    private fun updateOnClickListener(loading: Boolean) {
        super.setOnClickListener(if (!loading) onClickListener else null)
        // Turning off clickability along with removing the listener keeps taps from being handled
        // while loading.
        isClickable = !loading
    }

    private fun updateTextColor(loading: Boolean) =
        when {
            !loading && savedTextColors != null -> {
                savedTextColors?.run { setTextColor(this) }
                savedTextColors = null
            }
            loading && savedTextColors == null -> {
                savedTextColors = textColors
                // The text is made transparent rather than removed, so the button keeps its width.
                setTextColor(transparentTextColor)
            }
            else -> Unit
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isLoading) {
            canvas.run {
                save()
                translate(
                    ((width - loadingDrawable.intrinsicWidth) / 2f),
                    ((height - loadingDrawable.intrinsicHeight) / 2f)
                )
                loadingDrawable.draw(this)
                restore()
            }

            // For example, 250 ms into a cycle alpha is 0.25, which gives level 2500, a quarter of
            // the way through the rotation range.
            progressAnimation.getTransformation(drawingTime, transformation)
            loadingDrawable.level = (LOADING_DRAWABLE_MAX_LEVEL * transformation.alpha).toInt()

            // Asks for the next frame so the indicator keeps turning; once isLoading is false this
            // branch no longer runs and the loop stops.
            postInvalidateOnAnimation()
        }

    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is stored instead of being passed straight to super, so a listener set
        // during loading only takes effect after loading ends.
        onClickListener = listener
        updateOnClickListener(isLoading)
    }

    fun setLoadingTintColor(@ColorRes colorRes: Int) {
        loadingDrawable.setTint(ContextCompat.getColor(context, colorRes))
    }
}
