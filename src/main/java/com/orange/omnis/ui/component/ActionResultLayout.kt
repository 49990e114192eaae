/*
 * Shows the result of an action as a title, an info line, an icon, a success or warning mark and
 * up to three buttons, all built from XML attributes or from setters. Both paths store their
 * values in the private fields and then call refresh(), which sets the text, images and visibility
 * of the child views from those fields. The success flag decides which buttons may appear: primary
 * and secondary on success, the error button otherwise. A click on the primary button may first go
 * through an optional rating contract resolved from the Kodein container.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.library.rating.ui.contract.RatingUiContract
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.ActionResultComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

/**
 * A composite view used in a lot of screen to display important informations or a status
 */
class ActionResultLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), KodeinAware {

    /**
     * In the layout editor isInEditMode is true, so an empty Kodein container is used instead and
     * the rating contract below resolves to null there.
     */
    override var kodein = if (!isInEditMode) context.getKodein() else Kodein {}

    /**
     * The views are inflated on first access, which is refresh() or a click setter; when the view
     * is built without attributes, init skips refresh(), so nothing is inflated until a setter
     * that changes a value or a click setter runs.
     */
    private val binding by lazy {
        inflateViewBinding(
            ActionResultComponentBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    private var actionResultMessage: String? = null

    private var actionResultInfo: String? = null

    private var actionResultIcon: Drawable? = null

    private var actionResultTickIcon: Drawable? = null

    /**
     * Defaults to true, both here and when the attribute is absent, so the success layout shows
     * unless success is turned off.
     */
    private var actionResultSuccess: Boolean = true

    private var actionResultPrimaryButton: String? = null

    private var actionResultSecondaryButton: String? = null

    private var actionResultErrorButton: String? = null

    /**
     * Read only by the primary button's click listener, at the moment of the click.
     */
    private var actionResultRatingEnabled: Boolean = true

    /**
     * Null when the container has no binding for RatingUiContract, in which case the primary click
     * skips the rating step.
     */
    private val ratingUiContract: RatingUiContract? by instanceOrNull()

    init {
        attrs?.let {
            val customAttributes =
                context.obtainStyledAttributes(it, R.styleable.ActionResultLayout, 0, 0)
            actionResultMessage = customAttributes.getString(R.styleable.ActionResultLayout_actionResultMessage)
            actionResultInfo = customAttributes.getString(R.styleable.ActionResultLayout_actionResultInfo)
            actionResultIcon = customAttributes.getDrawable(R.styleable.ActionResultLayout_actionResultIcon)
            actionResultTickIcon = customAttributes.getDrawable(R.styleable.ActionResultLayout_actionResultTickIcon)
            actionResultSuccess = customAttributes.getBoolean(R.styleable.ActionResultLayout_actionResultSuccess, true)
            actionResultPrimaryButton = customAttributes.getString(R.styleable.ActionResultLayout_actionResultPrimaryButton)
            actionResultSecondaryButton = customAttributes.getString(R.styleable.ActionResultLayout_actionResultSecondaryButton)
            actionResultErrorButton = customAttributes.getString(R.styleable.ActionResultLayout_actionResultErrorButton)
            actionResultRatingEnabled = customAttributes.getBoolean(R.styleable.ActionResultLayout_actionResultRatingEnabled, true)
            refresh()
            // Every value has already been copied into fields, so the TypedArray can be recycled
            // here and must not be read after this call.
            customAttributes.recycle()
        }
    }

    /**
     * Refresh the UI from the attribute change
     *
     * Customize the appearance of the different DS component according to the type of action or illustration
     */
    private fun refresh() {
        with(binding) {
            // Title
            tvMessage.text = actionResultMessage ?: ""
            // A blank value counts as absent, so a message of only spaces is hidden just as null
            // is.
            tvMessage.visibility = if (actionResultMessage.isNullOrBlank()) View.GONE else View.VISIBLE
            // Message
            tvInfo.text = actionResultInfo ?: ""
            tvInfo.visibility = if (actionResultInfo.isNullOrBlank()) View.GONE else View.VISIBLE
            // Icon for the particular action
            ivIcon.setImageDrawable(actionResultIcon)
            // Icon for the result tick icon or the warning icon
            val tickIconId =
                if (actionResultSuccess) R.drawable.ic_tick_circle else R.drawable.ic_warning_important
            // A custom tick icon overrides both defaults; without one, success picks the tick
            // circle and failure picks the warning drawable.
            val tickIconDrawable = actionResultTickIcon ?: ContextCompat.getDrawable(context, tickIconId)
            ivTickResult.setImageDrawable(tickIconDrawable)
            // Button texts
            btPrimary.text = actionResultPrimaryButton ?: ""
            // Example: with success true, a primary text of "OK" and an error text of "Retry", the
            // primary button shows and the error button is hidden; with success false the same
            // texts show only the error button.
            btPrimary.visibility =
                if (actionResultPrimaryButton.isNullOrBlank() || actionResultSuccess.not()) View.GONE else View.VISIBLE
            btSecondary.text = actionResultSecondaryButton ?: ""
            btSecondary.visibility =
                if (actionResultSecondaryButton.isNullOrBlank() || actionResultSuccess.not()) View.GONE else View.VISIBLE
            btError.text = actionResultErrorButton ?: ""
            btError.visibility =
                if (actionResultErrorButton.isNullOrBlank() || actionResultSuccess) View.GONE else View.VISIBLE
        }

    }

    // <editor-fold desc="Control State">

    fun setActionResultMessage(message: String) {
        // Each setter calls refresh() only when the new value differs from the stored one, so
        // repeating a call with an equal value does no work.
        if (actionResultMessage != message) {
            actionResultMessage = message
            refresh()
        }
    }

    fun setActionResultInfo(info: String) {
        if (actionResultInfo != info) {
            actionResultInfo = info
            refresh()
        }
    }

    fun setActionResultIcon(icon: Drawable?) {
        if (actionResultIcon != icon) {
            actionResultIcon = icon
            refresh()
        }
    }

    fun setActionResultTickIcon(tickIcon: Drawable?) {
        if (actionResultTickIcon != tickIcon) {
            actionResultTickIcon = tickIcon
            refresh()
        }
    }

    fun setActionResultSuccess(success: Boolean) {
        if (actionResultSuccess != success) {
            actionResultSuccess = success
            refresh()
        }
    }

    fun setActionResultPrimaryButton(primaryButton: String) {
        if (actionResultPrimaryButton != primaryButton) {
            actionResultPrimaryButton = primaryButton
            refresh()
        }
    }

    fun setActionResultSecondaryButton(secondaryButton: String) {
        if (actionResultSecondaryButton != secondaryButton) {
            actionResultSecondaryButton = secondaryButton
            refresh()
        }
    }

    fun setActionResultErrorButton(errorButton: String) {
        if (actionResultErrorButton != errorButton) {
            actionResultErrorButton = errorButton
            refresh()
        }
    }

    fun setActionResultRatingEnabled(enabled: Boolean) {
        if (actionResultRatingEnabled != enabled) {
            actionResultRatingEnabled = enabled
            refresh()
        }
    }

    fun setOnPrimaryButtonClick(onPrimaryButtonClick: () -> Unit) {
        // Replaces any earlier listener. When rating is enabled and a contract is bound, the
        // callback is passed to inviteUserToRateTheApp along with the current success flag; when
        // no contract is bound, or when that call yields null, the callback runs directly.
        binding.btPrimary.setOnClickListener {
            if (actionResultRatingEnabled) {
                ratingUiContract?.inviteUserToRateTheApp(context, actionResultSuccess, { onPrimaryButtonClick.invoke() })
                    ?: onPrimaryButtonClick.invoke()
            } else onPrimaryButtonClick.invoke()
        }
    }

    fun setOnSecondaryButtonClick(onSecondaryButtonClick: () -> Unit) {
        // This button and the error button call their callbacks directly, with no rating step, and
        // each new call replaces the previous listener.
        binding.btSecondary.setOnClickListener { onSecondaryButtonClick.invoke() }
    }

    fun setOnErrorButtonClick(onErrorButtonClick: () -> Unit) {
        binding.btError.setOnClickListener { onErrorButtonClick.invoke() }
    }
    //</editor-fold>
}
