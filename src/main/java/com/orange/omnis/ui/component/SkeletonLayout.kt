/*
 * A container that moves its XML-declared children into an inner shimmer layout and runs the
 * shimmer only while visible.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.orange.omnis.ui.databinding.SkeletonComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class SkeletonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val bindingDelegate: Lazy<SkeletonComponentBinding>

    private val binding: SkeletonComponentBinding
        get() = bindingDelegate.value

    init {
        bindingDelegate = lazy {
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                inflateViewBinding(SkeletonComponentBinding::class.java, it as LayoutInflater, this, true)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children are collected before binding is first read. The binding's inflated content,
        // added to this layout on inflation, is therefore not among them and is not moved into its
        // own container.
        val views = mutableListOf<View>()
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            views.add(i, v)
        }
        // Children are detached first because a view cannot be added to a second parent.
        detachAllViewsFromParent()
        views.forEach {
            binding.lSkeletonContainer.addView(it)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        with(binding) {
            // INVISIBLE and GONE both stop the shimmer.
            if (visibility == View.VISIBLE) lSkeletonShimmer.startShimmer() else lSkeletonShimmer.stopShimmer()
        }
    }
}
