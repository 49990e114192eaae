// Stand-in for StickyScrollView (com.github.henkhenken:StickyScrollView, a JitPack library that no
// registry here serves): the scroll view that the plan screen's layout names. It scrolls as
// AndroidX's NestedScrollView does; headers are not pinned.
package com.amar.library.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

open class StickyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
