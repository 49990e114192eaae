// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common): the image handed to a
// detector, here only a bitmap with its rotation.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(
    internal val bitmap: Bitmap,
    internal val rotationDegrees: Int
) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage =
            InputImage(bitmap, rotationDegrees)
    }
}
