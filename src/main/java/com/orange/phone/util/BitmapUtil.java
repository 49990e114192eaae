package com.orange.phone.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

/**
 * Loads pictures of the network.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * The picture at the URL, loaded with Glide, or null when there is no URL or it cannot be
     * loaded. It waits for the picture: never call it on the main thread.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (ExecutionException | InterruptedException e) {
            return null;
        }
    }
}
