// Stand-in for ML Kit's text recognizer (com.google.mlkit:text-recognition). It has no recognition
// model: an image of one flat colour holds no text and gives an empty Text; for any other image it
// fails, the way ML Kit fails while its text model is not available on the device.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import kotlin.math.abs

interface TextRecognizer : Closeable {
    fun process(image: InputImage): Task<Text>

    override fun close()
}

internal class ModelLessTextRecognizer : TextRecognizer {

    @Volatile
    private var closed = false

    override fun process(image: InputImage): Task<Text> = when {
        closed -> Tasks.forException(IllegalStateException("This detector is already closed!"))
        image.isBlank() -> Tasks.forResult(Text(""))
        else -> Tasks.forException(IllegalStateException("The text recognition model is not available"))
    }

    override fun close() {
        closed = true
    }

    /** True when every pixel is within a small distance of the first one (no strokes, no text). */
    private fun InputImage.isBlank(): Boolean {
        val w = bitmap.width
        val h = bitmap.height
        if (w == 0 || h == 0) return true
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val first = pixels[0]
        return pixels.all { channelsClose(it, first) }
    }

    private fun channelsClose(a: Int, b: Int): Boolean =
        (0 until 4).all { shift -> abs(((a ushr (shift * 8)) and 0xFF) - ((b ushr (shift * 8)) and 0xFF)) <= TOLERANCE }

    private companion object {
        const val TOLERANCE = 16
    }
}
