// Stand-in for ML Kit's TextRecognition entry point (com.google.mlkit:text-recognition).
package com.google.mlkit.vision.text

import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions): TextRecognizer = ModelLessTextRecognizer()
}
