/*
 * Draws a horizontal row of pinLength dots for PIN entry. Entered positions show the character or
 * a filled dot, and the remaining positions show outlined circles. Sizes and colours read in init
 * feed onMeasure, which sizes the view and rebuilds the dot centres that onDraw depends on.
 * onPinUpdated stores the PIN in an observable field shared with the data-binding adapter,
 * notifies the listener once the PIN reaches pinLength, and triggers a redraw. A wrong PIN
 * recolours the empty outlines and plays a horizontal shake.
 */
package com.orange.omnis.lockscreen.ui.views.dottedInput

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ObservableField
import com.orange.omnis.lockscreen.R
import kotlin.math.max

// constructed from layout file
@SuppressWarnings("unused")
class DottedInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.dottedInputView,
        defStyleRes: Int = R.style.DefaultDottedInputViewStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * One Paint is shared by every draw helper, so each helper sets colour and style itself rather
     * than relying on what the previous call left.
     */
    private var brush = Paint()

    private var dotRadius: Int = 0
    private var dotStrokeWidth: Int = 0
    private var dotMargin: Int = 0
    private var pinCharacterSize = 0
    /**
     * onDraw indexes centersPositionsX up to pinLength - 1, and that list is rebuilt only in
     * onMeasure, so a new value needs a new measure pass before drawing.
     */
    var pinLength = DEFAULT_PIN_LENGTH

    private var dotColor: Int = 0
    private var dotStrokeColor: Int = 0
    private var pinTextColor: Int = 0
    private var errorColor: Int = 0

    private val centersPositionsX = ArrayList<Float>()

    private var onPinCompletedListener: OnPinCompletedListener? = null

    /**
     * When true, only the not-yet-entered outlines switch to errorColor; positions already entered
     * keep their normal look.
     */
    private var isWrongPin = false

    enum class PinVisibility {
        VISIBLE, INVISIBLE
    }

    /**
     * The keyframes are translationX offsets in pixels that decay over 300 ms and end at 0, so the
     * view comes back to its resting position.
     */
    private val shakeAnimation: ObjectAnimator =
        ObjectAnimator.ofFloat(
            this, "translationX",
            0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
        ).setDuration(300)

    init {
        // Without attrs, every size and colour stays 0, so the view measures to zero size.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.DottedInputView, defStyleAttr, defStyleRes
            )

            dotRadius =
                a.getDimension(R.styleable.DottedInputView_dotRadius, 0f).toInt()
            dotStrokeWidth =
                a.getDimension(R.styleable.DottedInputView_dotStrokeWidth, 0f).toInt()
            dotMargin =
                a.getDimension(R.styleable.DottedInputView_dotMargin, 0f).toInt()
            pinCharacterSize =
                a.getDimension(R.styleable.DottedInputView_pinCharacterSize, 0f)
                    .toInt()
            dotColor =
                a.getColor(R.styleable.DottedInputView_dotColor, 0)
            dotStrokeColor =
                a.getColor(R.styleable.DottedInputView_dotStrokeColor, 0)
            pinTextColor =
                a.getColor(R.styleable.DottedInputView_pinTextColor, 0)
            errorColor = a.getColor(R.styleable.DottedInputView_errorColor, 0)

            a.recycle()
        }

        // Set up the brush defaults
        brush.isAntiAlias = true
        // This runs after the attributes are read, so the text size follows pinCharacterSize, or 0
        // when no attrs were given.
        brush.textSize = pinCharacterSize.toFloat()
    }

    private fun drawEmptyCircle(canvas: Canvas, color: Int, position: Float) {
        brush.apply {
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth = dotStrokeWidth.toFloat()
        }

        // Circles are centred vertically using the current view height.
        canvas.drawCircle(position, height / 2f, dotRadius.toFloat(), brush)
    }

    private fun drawFilledCircle(canvas: Canvas, color: Int, position: Float) {
        brush.apply {
            this.color = color
            style = Paint.Style.FILL
        }

        canvas.drawCircle(position, height / 2f, dotRadius.toFloat(), brush)
    }

    private fun drawText(canvas: Canvas, color: Int, position: Float, character: String) {
        val bounds = Rect()
        brush.getTextBounds(character, 0, character.length, bounds)

        // Shifting left by half the text width centres the glyph on the dot. Adding half the
        // bounds height to the vertical centre places the baseline so the glyph sits roughly
        // mid-height.
        val x = position - bounds.width() / 2f

        canvas.drawText(
            character,
            x,
            (height / 2f) + (bounds.height() / 2f),
            brush.apply {
                this.color = color
                this.style = Paint.Style.FILL
            }
        )
    }

    /**
     * Calculates the center positions of each of the dots.
     */
    private fun setupCenterPositionsXlist() {
        // Each dot takes a slot of 2 × (margin + radius + stroke). With margin 4, radius 10 and
        // stroke 2, the centres are 16, 48, 80 and 112 for four dots, which fits the measured
        // width of 128.
        var currentX = (dotMargin + dotRadius + dotStrokeWidth).toFloat()

        centersPositionsX.clear()
        repeat(pinLength) {
            centersPositionsX.add(currentX)
            // The next center X is highly dependent on this (the current) center X
            currentX += (dotRadius + dotStrokeWidth + dotMargin) * 2
        }
    }

    private fun showCharacterAtIndex(canvas: Canvas, index: Int) {
        // This is called only for indices up to the last entered one, so get(index) stays inside
        // the string. The character appears as text when visibility is VISIBLE, and otherwise as a
        // filled dot in dotColor.
        enteredPinInternal.get()?.get(index)?.toString()?.let { character ->
            if (pinVisibility.get().isVisible()) {
                drawText(canvas, pinTextColor, centersPositionsX[index], character)
            } else {
                drawFilledCircle(canvas, dotColor, centersPositionsX[index])
            }
        }
    }

    private fun showEnteredCharacters(canvas: Canvas) {
        fun isEntered(position: Int, max: Int): Boolean = position <= max

        // A null PIN draws nothing. An empty PIN gives maxEntered = -1, so every position is drawn
        // as an outline.
        val enteredString = enteredPinInternal.get() ?: return
        val maxEntered = enteredString.length - 1

        repeat(pinLength) { index ->
            if (isEntered(index, maxEntered)) {
                showCharacterAtIndex(canvas, index)
            } else {
                drawEmptyCircle(
                    canvas,
                    if (isWrongPin) errorColor else dotStrokeColor,
                    centersPositionsX[index]
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the shake from continuing to update translationX after the view leaves
        // the window.
        shakeAnimation.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // This guard skips drawing until onMeasure has filled the centre list, and skips it
        // entirely when pinLength is 0.
        if (pinLength > 0 && centersPositionsX.isNotEmpty()) {
            showEnteredCharacters(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height fits whichever is larger, the stroked dot or the text. Radius 10 with stroke
        // 2 gives 24, but a pinCharacterSize of 30 wins.
        val minHeight = max(dotRadius * 2 + dotStrokeWidth * 2, pinCharacterSize)
        val minWidth = (dotRadius + dotStrokeWidth + dotMargin) * pinLength * 2
        // This replaces the size super computed with the content size, whatever the parent's
        // measure specs allowed.
        setMeasuredDimension(minWidth, minHeight)
        setupCenterPositionsXlist()
    }

    /**
     * The field is public because EnteredPinBindingAdapter reads it and observes its changes.
     */
    val enteredPinInternal = ObservableField("")
    /**
     * It starts INVISIBLE, so characters are masked as filled dots until setPinVisibility(VISIBLE)
     * is called.
     */
    private val pinVisibility: ObservableField<PinVisibility> =
        ObservableField<PinVisibility>(PinVisibility.INVISIBLE)

    fun onPinUpdated(updatedPin: String) {
        // Skip the redraw when the pin is unchanged
        if (enteredPinInternal.get() != null && enteredPinInternal.get() == updatedPin) return

        enteredPinInternal.set(updatedPin)

        // The listener fires only on an exact length match; a string longer than pinLength does
        // not trigger it.
        if (updatedPin.length == pinLength) {
            onPinCompletedListener?.onPinEntered(updatedPin)
        }

        invalidate()
    }

    fun setIsWrongPin(isWrong: Boolean) {
        isWrongPin = isWrong
        invalidate()

        // The shake starts only when the flag becomes true; clearing it just redraws the outlines
        // in dotStrokeColor.
        if (isWrongPin) shakeAnimation.start()
    }

    fun setOnPinEnteredCompletelyListener(listener: OnPinCompletedListener) {
        onPinCompletedListener = listener
    }

    fun setPinVisibility(visibility: PinVisibility) {
        // Setting the visibility it already has is a no-op and causes no redraw.
        if (pinVisibility.get() != visibility) {
            pinVisibility.set(visibility)
            invalidate()
        }
    }

    interface OnPinCompletedListener {
        fun onPinEntered(pin: String)
    }
}
