/*
 * Shows a full-screen error with a message, an animation chosen by error level and an optional
 * detail line below it. Setting `error`, `errorMessage` or `errorDescriptor` re-renders through
 * `refresh()`. A non-null `errorMessage` takes priority over `error`. Otherwise the descriptor
 * maps the error, or `OmnisError.Unknown` when it is null, to the message, level and detail
 * resources.
 */
package com.orange.omnis.ui.component.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.FullscreenErrorComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

/**
 * Gère l'affichage d'un message d'erreur et l'action de rechargement des données associé.
 */
class FullscreenErrorLayout : ConstraintLayout {

    /**
     * Changing this re-renders. It has no visible effect while `errorMessage` is non-null, because
     * `refresh()` checks that first.
     */
    var error: OmnisError? = null
        set(value) {
            field = value
            refresh()
        }

    var errorMessage: String? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Inflated on first access and attached to this layout. The first `refresh()` call therefore
     * triggers the inflation.
     */
    private val binding: FullscreenErrorComponentBinding by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let { inflater ->
            inflateViewBinding(
                FullscreenErrorComponentBinding::class.java,
                inflater as LayoutInflater,
                this,
                true
            )
        }
    }

    /**
     * Supplies the message resource, level and optional info resource for an error. Replacing it
     * re-renders with the new mapping.
     */
    var errorDescriptor: ErrorDescriptor = DefaultErrorDescriptor()
        set(value) {
            field = value
            refresh()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            // Reads the optional XML message. A resource id of 0 means the attribute is absent, so
            // `errorMessage` stays null.
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ErrorLayout, 0, 0)
            val errorMessageResId = styledAttributes.getResourceId(R.styleable.ErrorLayout_errorMessage, 0)
            if (errorMessageResId != 0) {
                errorMessage = context.getString(errorMessageResId)
            }
            styledAttributes.recycle()
        }

        // Renders even when no attributes are given. The descriptor's mapping of
        // `OmnisError.Unknown` is used in that case.
        refresh()
    }

    fun setErrorButton(errorButtonResId: Int) {
        binding.btError.setText(errorButtonResId)
    }

    /**
     * A null callback hides the button and a non-null one shows it. The listener is replaced in
     * both cases.
     */
    fun setOnErrorButtonClick(onErrorButtonClick: (() -> Unit)?) {
        with(binding.btError) {
            visibility = if (onErrorButtonClick != null) VISIBLE else GONE
            setOnClickListener { onErrorButtonClick?.invoke() }
        }
    }

    fun refresh() {
        var messageId: CharSequence?
        var level: ErrorDescriptor.ErrorLevel
        var detailedMessageId: CharSequence? = null
        // With a custom message, the level is forced to GENERIC, which selects the technical
        // animation, and no detail line is shown.
        when {
            errorMessage != null -> {
                level = ErrorDescriptor.ErrorLevel.GENERIC
                messageId = errorMessage
            }
            else -> {
                val error = error ?: OmnisError.Unknown()
                messageId = context.getString(errorDescriptor.getMessageResource(error))
                level = errorDescriptor.getErrorLevel(error)
                detailedMessageId = errorDescriptor.getInfoResource(error)?.let { resources.getString(it) }
            }
        }
        binding.tvError.text = messageId

        binding.laError.setAnimation(
            when (level) {
                ErrorDescriptor.ErrorLevel.FUNCTIONAL -> R.raw.functional_error_animation
                ErrorDescriptor.ErrorLevel.INFO,
                ErrorDescriptor.ErrorLevel.TECHNICAL,
                ErrorDescriptor.ErrorLevel.GENERIC -> R.raw.technical_error_animation
            }
        )

        binding.tvErrorInfo.text = detailedMessageId
        // The detail view is hidden when there is no info resource or its text is blank.
        binding.tvErrorInfo.visibility = if (detailedMessageId.isNullOrBlank()) GONE else VISIBLE
    }
}
