// Stand-in for the Exponea SDK's content block carousel (part of the Exponea stand-in): an empty
// frame with its placeholder id; without the Bloomreach servers it has no message to show.
package com.exponea.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.exponea.sdk.models.ContentBlockCarouselCallback

class ContentBlockCarouselView(
    context: Context,
    val placeholderId: String = "",
    val maxMessagesCount: Int = 0,
    val scrollDelay: Int = 3
) : FrameLayout(context) {

    constructor(context: Context, attrs: AttributeSet?) : this(context)

    var behaviourCallback: ContentBlockCarouselCallback? = null
        private set

    fun setBehaviourCallback(callback: ContentBlockCarouselCallback) {
        behaviourCallback = callback
        // No content block is ever loaded: the callback hears that none was found.
        post { callback.onNoMessageFound(placeholderId) }
    }
}
