/*
 * Stores the user's on or off choice as one boolean in a private preferences file. Each
 * getInstance call builds a new wrapper on the application context, and all wrappers share that
 * one file.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choice of the phone library's call protection: on once the user agreed to it.
 */
public final class UserSettings {

    private static final String PREFS_NAME = "antispam_user_settings";
    private static final String KEY_ENABLED = "enabled";

    private final SharedPreferences mPreferences;

    private UserSettings(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static UserSettings getInstance(Context context) {
        return new UserSettings(context);
    }

    public boolean isEnabled() {
        // Gives false when the key was never written, so protection starts off.
        return mPreferences.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
