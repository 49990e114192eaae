package photo

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * A caller's picture: its bitmap and the drawable shown of it; both null for an empty avatar.
 */
class Avatar {
    var bitmap: Bitmap? = null
    var drawable: Drawable? = null
}
