/*
 * Shows an error as HTML text with an icon chosen by error level. Setting error, errorMessage or
 * errorDescriptor triggers refresh(). An explicit errorMessage, set directly or through the
 * errorMessage XML attribute, takes precedence and gets the GENERIC icon. Otherwise the descriptor
 * maps the error, or OmnisError.Unknown when none is set, to a string resource and a level.
 */
package com.orange.omnis.ui.component.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.R
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.databinding.ErrorComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class ErrorLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Attribute displays an error.
     */
    var error: OmnisError? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Attribute displays an error message.
     */
    var errorMessage: String? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Associated descriptor for an [OmnisError]
     */
    var errorDescriptor: ErrorDescriptor = DefaultErrorDescriptor()
        set(value) {
            field = value
            refresh()
        }

    /**
     * Lazy, so the first refresh() during init inflates the content and attaches it to this
     * layout.
     */
    private val binding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(ErrorComponentBinding::class.java, inflater, this, true)
    }

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ErrorLayout, 0, 0)
            val errorMessageResId =
                    ta.getResourceId(R.styleable.ErrorLayout_errorMessage, 0)
            // An id of 0 means the attribute was absent, so errorMessage stays null.
            if (errorMessageResId != 0) {
                errorMessage = context.getString(errorMessageResId)
            }
            ta.recycle()
        }
        refresh()
    }

    /**
     * The local errorMessage shadows the property, so a descriptor-derived message is shown but
     * never stored back.
     */
    fun refresh() {
        var error: OmnisError?
        var errorMessage: String? = errorMessage
        var errorLevel: ErrorDescriptor.ErrorLevel

        if (errorMessage != null) {
            errorLevel = ErrorDescriptor.ErrorLevel.GENERIC
        } else {
            // With the default descriptor, a missing error resolves to error_internal at TECHNICAL
            // level.
            error = this.error ?: OmnisError.Unknown()
            errorMessage = context.getString(errorDescriptor.getMessageResource(error))
            errorLevel = errorDescriptor.getErrorLevel(error)
        }

        with(TextViewBindingAdapter) { binding.tvError.setTextHtml(errorMessage, false) }
        // GENERIC and FUNCTIONAL share the plain warning icon, while TECHNICAL and INFO each get
        // their own.
        val iconRes = when (errorLevel) {
            ErrorDescriptor.ErrorLevel.GENERIC -> R.drawable.ic_warning
            ErrorDescriptor.ErrorLevel.FUNCTIONAL -> R.drawable.ic_warning
            ErrorDescriptor.ErrorLevel.TECHNICAL -> R.drawable.ic_warning_important
            ErrorDescriptor.ErrorLevel.INFO -> R.drawable.ic_warning_info
        }

        binding.ivError.setImageResource(iconRes)
    }
}
