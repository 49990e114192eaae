/*
 * Reads a URI as a URL and decodes its content into a bitmap, returning null on failure.
 */
package com.orange.omnis.ui.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import timber.log.Timber
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

fun Uri.toBitmapOrNull(): Bitmap? {
        var bitmap: Bitmap? = null
        // This is blocking I/O, so keep it off the main thread. Malformed URLs and I/O errors are
        // logged and yield null, and decodeStream also returns null for data it can't decode.
        try {
            bitmap = URL(toString()).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (exception: MalformedURLException) {
            Timber.e(exception)
        } catch (exception: IOException) {
            Timber.e(exception)
        }
        return bitmap
    }
