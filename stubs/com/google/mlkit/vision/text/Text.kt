// Stand-in for ML Kit's recognised text (com.google.mlkit.vision.text.Text): the whole text read.
package com.google.mlkit.vision.text

class Text(val text: String)
