package com.orange.phone.overlaymode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import appcontext.AppContextProvider;

/**
 * The overlay mode's search of a caller's information, run in the foreground while a call rings;
 * its notifications go to the {@link #CHANNEL_ID} channel.
 */
public final class FindContactInfoForegroundService {

    public static final String CHANNEL_ID = "overlay_mode_find_contact_info";

    private FindContactInfoForegroundService() {
    }

    /**
     * Creates (or renames) the channel of the overlay's notifications, under the name given; does
     * nothing before Android 8 or before the application context is known.
     */
    public static void createNotificationChannel(String name) {
        Context context = AppContextProvider.getInstance().getApplicationContext();
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW));
        }
    }
}
