package com.orange.phone.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.orange.phone.database.BlockedHelper;

/**
 * The numbers the user or the community blocked, in international format, each with its cause
 * and the time it was blocked, kept in the app's private preferences.
 */
public final class BlockedNumbers {

    private static final String PREFS_NAME = "antispam_blocked_numbers";
    private static final String SEPARATOR = "|";

    private static BlockedNumbers sInstance;

    private final SharedPreferences mPreferences;

    private BlockedNumbers(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized BlockedNumbers getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BlockedNumbers(context);
        }
        return sInstance;
    }

    /**
     * Blocks the number for the cause given, or unblocks it when blocked is false.
     */
    public void setBlocked(String number, boolean blocked, BlockedHelper.BlockedCause cause) {
        if (blocked) {
            mPreferences.edit().putString(number, cause.name() + SEPARATOR + System.currentTimeMillis()).apply();
        } else {
            mPreferences.edit().remove(number).apply();
        }
    }

    public boolean isBlocked(Context context, String number) {
        return number != null && mPreferences.contains(number);
    }

    /**
     * The cause the number is blocked for, NOT_BLOCKED when it is not.
     */
    public BlockedHelper.BlockedCause getBlockedCause(String number) {
        String value = number == null ? null : mPreferences.getString(number, null);
        if (value == null) {
            return BlockedHelper.BlockedCause.NOT_BLOCKED;
        }
        return BlockedHelper.BlockedCause.valueOf(value.substring(0, value.indexOf(SEPARATOR)));
    }

    /**
     * When the number was blocked (milliseconds since the epoch), 0 when it is not.
     */
    public long getBlockedTimestamp(String number) {
        String value = number == null ? null : mPreferences.getString(number, null);
        return value == null ? 0L : Long.parseLong(value.substring(value.indexOf(SEPARATOR) + 1));
    }
}
